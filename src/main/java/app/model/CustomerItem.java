/*
 * Holds the logged-in customer's code and company name read from a JSON object; a null object
 * leaves both fields null.
 */
package app.model;

import android.databinding.BaseObservable;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * The logged-in customer.
 */
public class CustomerItem extends BaseObservable implements Serializable {

    public String customerCode;
    public String companyName;

    public CustomerItem(JSONObject json) {
        if (json != null) {
            // The null fallback keeps a missing key as null rather than an empty string.
            customerCode = json.optString("customerCode", null);
            companyName = json.optString("companyName", null);
        }
    }
}
