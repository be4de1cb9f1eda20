package app.model;

import android.databinding.BaseObservable;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * A supply point (electricity, gas or telephone line) with the address of its site.
 */
public class SupplyItem extends BaseObservable implements Serializable {

    public String siteAddress;
    public String siteZip;
    public String siteCity;

    /**
     * Subclasses call this first and then read their own code; a null json leaves every field
     * null.
     */
    public SupplyItem(JSONObject json) {
        if (json != null) {
            siteAddress = json.optString("siteAddress", null);
            siteZip = json.optString("siteZip", null);
            siteCity = json.optString("siteCity", null);
        }
    }
}
