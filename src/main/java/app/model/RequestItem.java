/*
 * Reads one customer request from a JSON object into five string fields. A null object leaves
 * every field null, and so does a missing key, because each optString call is given null as its
 * fallback.
 */
package app.model;

import android.databinding.BaseObservable;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * A request the customer opened, with its state.
 */
public class RequestItem extends BaseObservable implements Serializable {

    public String status;
    public String site;
    public String date;
    public String comments;
    public String requestType;

    public RequestItem(JSONObject json) {
        if (json != null) {
            status = json.optString("status", null);
            site = json.optString("site", null);
            date = json.optString("date", null);
            comments = json.optString("comments", null);
            requestType = json.optString("requestType", null);
        }
    }
}
