/*
 * Sends the current session token to the "remove-facebook-id" endpoint and ignores the reply's
 * content.
 */
package app.api.request;

import app.request.model.Request;
import app.session.SessionManager;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoveFacebookIdRequest extends Request {

    public RemoveFacebookIdRequest() {
        super("remove-facebook-id", 1);
    }

    @Override
    public void parseResponse(JSONObject item) {}

    @Override
    public void buildParams() throws JSONException {
        super.buildParams();

        // Needs an active session, because getSession() is dereferenced directly.
        String token = SessionManager.instance.getSession().token;

        json.put("token", token);
    }
}
