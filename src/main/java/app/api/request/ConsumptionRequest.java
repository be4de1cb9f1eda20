/*
 * Fetches consumption records for one supply point by sending its pod plus every filter entry as
 * params. The returned "output" entries are then split into three lists by time band.
 */
package app.api.request;

import app.request.model.Request;
import app.base.core.api.model.filters.ConsumptionFilter;
import app.model.ConsumptionItem;
import app.model.PodSupplyItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConsumptionRequest extends Request {

    public ConsumptionFilter filters;
    public PodSupplyItem podInfo;
    public List<ConsumptionItem> type1Items;
    public List<ConsumptionItem> type2Items;
    public List<ConsumptionItem> type3Items;

    public ConsumptionRequest(PodSupplyItem podInfo, ConsumptionFilter filters) {
        // Uses the one-argument base constructor, so mode keeps its default of 0.
        super("consumi");
        this.podInfo = podInfo;
        this.filters =  filters;
    }

    @Override
    public void parseResponse(JSONObject item) throws JSONException {

        JSONArray arr = item.getJSONArray("output");

        type1Items = new ArrayList<>();
        type2Items = new ArrayList<>();
        type3Items = new ArrayList<>();

        for (int i = 0; i < arr.length(); i++) {
            JSONObject obj = arr.getJSONObject(i);
            ConsumptionItem newItem = new ConsumptionItem(obj);

            // Bands 1, 2 and 3 go to type1Items, type2Items and type3Items. Any other value, such
            // as 0 or 4, is dropped without error.
            switch (newItem.timeBand) {
                case 1:
                    type1Items.add(newItem);
                    break;
                case 2:
                    type2Items.add(newItem);
                    break;
                case 3:
                    type3Items.add(newItem);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void buildParams() throws JSONException {
        super.buildParams();
        // Both podInfo and filters must be non-null here. The filter's entries are merged after
        // "pod", so a filter key named "pod" would replace it.
        params.put("pod", podInfo.pod);
        params.putAll(filters.getParams());
    }
}
