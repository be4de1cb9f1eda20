package app.model;

import org.json.JSONObject;

/**
 * A electricity supply point; pod is its code.
 */
public class PodSupplyItem extends SupplyItem {

    public String pod;

    public PodSupplyItem(JSONObject json) {
        super(json);
        if (json != null) {
            // optString with a null default leaves pod null when the key is absent.
            pod = json.optString("pod", null);
        }
    }
}
