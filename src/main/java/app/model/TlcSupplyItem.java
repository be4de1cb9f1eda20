package app.model;

import org.json.JSONObject;

/**
 * A telephone line supply point; tlc is its code.
 */
public class TlcSupplyItem extends SupplyItem {

    public String tlc;

    public TlcSupplyItem(JSONObject json) {
        super(json);
        if (json != null) {
            // tlc is null when the key is absent; super fills the address.
            tlc = json.optString("tlc", null);
        }
    }
}
