/*
 * Sends the current session token and reads the server's "output" object back into a single result
 * item, stored in reading once parseResponse runs.
 */
package app.api.request;

import app.request.model.Request;
import app.model.ResultItem;
import app.session.SessionManager;

import org.json.JSONException;
import org.json.JSONObject;

public class AutoReadingRequest extends Request {

    public ResultItem reading;

    public AutoReadingRequest() {
        super("autolettura", 1);
    }

    @Override
    public void parseResponse(JSONObject item) throws JSONException {
        reading = new ResultItem(item.getJSONObject("output"));
    }

    @Override
    public void buildParams() throws JSONException {
        super.buildParams();

        // Requires an active session, because getSession() is dereferenced with no null check.
        String token = SessionManager.instance.getSession().token;

        json.put("token", token);
    }
}
