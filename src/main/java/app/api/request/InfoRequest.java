/*
 * Fetches customer details and builds one CustomerItem from the "output" object. A missing object
 * throws JSONException and leaves info unset.
 */
package app.api.request;

import app.request.model.Request;
import app.model.CustomerItem;

import org.json.JSONException;
import org.json.JSONObject;

public class InfoRequest extends Request {

    public CustomerItem info;

    public InfoRequest() {
        super("info");
    }

    @Override
    public void parseResponse(JSONObject item) throws JSONException {
        JSONObject obj = item.getJSONObject("output");
        info = new CustomerItem(obj);
    }
}
