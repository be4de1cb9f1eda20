/*
 * Fetches loyalty points built from the "output" object. A missing object throws JSONException and
 * leaves premium unset.
 */
package app.api.request;

import app.request.model.Request;
import app.model.LoyaltyPoints;

import org.json.JSONException;
import org.json.JSONObject;

public class PremiumRequest extends Request {

    public LoyaltyPoints premium;

    public PremiumRequest() {
        super("premium");
    }

    @Override
    public void parseResponse(JSONObject item) throws JSONException {
        premium = new LoyaltyPoints(item.getJSONObject("output"));
    }
}
