package app.model;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * A banner: url (an http or enegan: link) opens on click; packageUrl names an app to open
 * instead, with fallbackUrl when it is not installed.
 */
public class PromoItem implements Serializable {

    public String url;
    public String packageUrl;
    public String fallbackUrl;
    public String largeImageUrl;
    public String smallImageUrl;

    public PromoItem(JSONObject json) {
        if (json != null) {
            // Each field is null when its key is missing, and a null json leaves all five null.
            url = json.optString("url", null);
            packageUrl = json.optString("packageUrl", null);
            fallbackUrl = json.optString("fallbackUrl", null);
            largeImageUrl = json.optString("largeImageUrl", null);
            smallImageUrl = json.optString("smallImageUrl", null);
        }
    }
}
