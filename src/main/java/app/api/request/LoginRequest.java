package app.api.request;

import app.request.model.Request;

import com.facebook.AccessToken;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Logs in with client code and password, or with the current Facebook user id when no client code
 * is given. The answer's output holds the token and the client code.
 */
public class LoginRequest extends Request {

    public String username;
    public String password;
    public String token;

    public LoginRequest(String username, String password) {
        // Mode 1: the credentials travel in a POST JSON body, never in the URL.
        super("login", 1);

        this.username = username;
        this.password = password;
    }

    @Override
    public void parseResponse(JSONObject item) throws JSONException {
        JSONObject output = item.getJSONObject("output");
        // A missing token throws, and ApiClient reports that as a JSON parsing failure.
        token = output.getString("token");
        // Keeps the sent client code when the answer has none; after a Facebook login it stays
        // null.
        username = output.optString("COD_CLIENTE", username);
    }

    @Override
    public void buildParams() throws JSONException {
        super.buildParams();

        // A client code wins over Facebook. With neither, only the base parameters and any session
        // token are sent.
        if (username != null) {
            json.put("COD_CLIENTE", username);
            json.put("PASSWORD", password);
        } else if (AccessToken.getCurrentAccessToken() != null) {
            json.put("FACEBOOK_ID", AccessToken.getCurrentAccessToken().getUserId());
        }
    }
}
