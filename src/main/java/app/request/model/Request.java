/*
 * Base for API calls: holds the endpoint and mode, fills params or json in buildParams, and parses
 * the reply in parseResponse, which does nothing by default.
 */
package app.request.model;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request abstract class
 */
public abstract class Request {

    public JSONObject json;
    public HashMap<String, String> params;

    public String endpoint;
    public int mode;

    public Request(String endpoint) {
        this.endpoint = endpoint;
        this.mode = 0;
    }

    public Request(String endpoint, int mode) {
        this.endpoint = endpoint;
        this.mode = mode;
    }

    /**
     * Replaces both containers, so overrides must call this first; anything added before the call
     * is discarded.
     */
    public void buildParams() throws JSONException {
        params = new HashMap<>();
        json = new JSONObject();
    }

    public void parseResponse(JSONObject item) throws JSONException {}

}
