/*
 * Fetches a list of records from the "requests" endpoint, building one RequestItem per element of
 * the "output" array.
 */
package app.api.request;

import app.request.model.Request;
import app.model.RequestItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestsRequest extends Request {

    public List<RequestItem> requests;

    public RequestsRequest() {
        super("requests");
    }

    @Override
    public void parseResponse(JSONObject item) throws JSONException {
        // The array is read first, so a missing or non-array "output" throws and requests keeps
        // its old value.
        JSONArray array = item.getJSONArray("output");

        this.requests = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject obj = array.getJSONObject(i);
            RequestItem request = new RequestItem(obj);
            this.requests.add(request);
        }
    }
}
