/*
 * Fetches the list of selectable reasons and turns each element of the "output" array into an
 * OptionItem in motivations.
 */
package app.api.request;

import app.request.model.Request;
import app.model.OptionItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MotivationsRequest extends Request {

    public List<OptionItem> motivations;

    public MotivationsRequest() {
        super("motivi");
    }

    @Override
    public void parseResponse(JSONObject item) throws JSONException {
        // The array is read before the list is created, so a missing array throws and leaves
        // motivations at its previous value, which is null on a new request.
        JSONArray array = item.getJSONArray("output");

        motivations = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject obj = array.getJSONObject(i);
            OptionItem newMotive = new OptionItem(obj);
            motivations.add(newMotive);
        }

    }
}
