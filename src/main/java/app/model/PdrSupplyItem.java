package app.model;

import org.json.JSONObject;

/**
 * A gas supply point; pdr is its code.
 */
public class PdrSupplyItem extends SupplyItem {

    public String pdr;

    public PdrSupplyItem(JSONObject json) {
        super(json);
        if (json != null) {
            // optString with a null default leaves pdr null when the key is absent.
            pdr = json.optString("pdr", null);
        }
    }
}
