package app.model;

import org.json.JSONObject;

/**
 * The loyalty programme: name holds the points total, subscribed whether the customer joined.
 */
public class LoyaltyPoints {

    public String name;
    public boolean subscribed;

    public LoyaltyPoints(JSONObject json) {
        if (json != null) {
            // Null when absent; subscribed is false when absent.
            name = json.optString("name", null);
            subscribed = json.optBoolean("subscribed");
        }
    }
}
