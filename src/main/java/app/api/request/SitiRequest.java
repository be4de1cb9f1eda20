/*
 * Reads the supply sites in "output", which may contain "pod", "pdr" and "tlc" entries, and builds
 * a typed list for each. Each key may hold an array or a single object, and both shapes produce a
 * list. An absent key, or a value of another type, leaves its list null rather than empty. The
 * three sections are handled independently, so any mix of them can appear.
 */
package app.api.request;

import app.request.model.Request;
import app.model.PdrSupplyItem;
import app.model.PodSupplyItem;
import app.model.TlcSupplyItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SitiRequest extends Request {

    public List<PodSupplyItem> pods;
    public List<PdrSupplyItem> pdrs;
    public List<TlcSupplyItem> tlcs;

    public SitiRequest() {
        super("siti");
    }

    @Override
    public void parseResponse(JSONObject response) throws JSONException {

        // A missing "output" object throws before any list is touched.
        JSONObject item = response.getJSONObject("output");
        /* **************************** POD ************************************** */
        if (item.has("pod") && item.optJSONArray("pod") != null) {
            // Reached when "pod" holds an array. Each element must be an object, or getJSONObject
            // throws partway through the loop.
            this.pods = new ArrayList<>();
            JSONArray array = item.getJSONArray("pod");
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                PodSupplyItem podSupplyItem = new PodSupplyItem(obj);
                this.pods.add(podSupplyItem);
            }
        } else if (item.has("pod") && item.optJSONObject("pod") != null) {
            // Reached when "pod" holds one object, which becomes a one-element list.
            this.pods = new ArrayList<>();
            JSONObject obj = item.getJSONObject("pod");
            PodSupplyItem podSupplyItem = new PodSupplyItem(obj);
            this.pods.add(podSupplyItem);
        }

        /* **************************** PDR ************************************** */
        if (item.has("pdr") && item.optJSONArray("pdr") != null) {
            // Handled like pods: an array gives one PdrSupplyItem per element.
            this.pdrs = new ArrayList<>();
            JSONArray array = item.getJSONArray("pdr");
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                PdrSupplyItem pdrSupplyItem = new PdrSupplyItem(obj);
                this.pdrs.add(pdrSupplyItem);
            }
        } else if (item.has("pdr") && item.optJSONObject("pdr") != null) {
            // A single "pdr" object becomes a one-element list.
            this.pdrs = new ArrayList<>();
            JSONObject obj = item.getJSONObject("pdr");
            PdrSupplyItem pdrSupplyItem = new PdrSupplyItem(obj);
            this.pdrs.add(pdrSupplyItem);
        }

        /* **************************** TLC ************************************** */
        if (item.has("tlc") && item.optJSONArray("tlc") != null) {
            // Handled like pods: an array gives one TlcSupplyItem per element.
            this.tlcs = new ArrayList<>();
            JSONArray array = item.getJSONArray("tlc");
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                TlcSupplyItem tlcSupplyItem = new TlcSupplyItem(obj);
                this.tlcs.add(tlcSupplyItem);
            }
        } else if (item.has("tlc") && item.optJSONObject("tlc") != null) {
            // A single "tlc" object becomes a one-element list.
            this.tlcs = new ArrayList<>();
            JSONObject obj = item.getJSONObject("tlc");
            TlcSupplyItem tlcSupplyItem = new TlcSupplyItem(obj);
            this.tlcs.add(tlcSupplyItem);
        }

    }
}
