/*
 * Asks for a download link for one document id, sent as "id", and stores the "output.url" string
 * in url.
 */
package app.api.request;

import app.request.model.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class DownloadBlucRequest extends Request {

    public final String downloadId;
    public String url;

    public DownloadBlucRequest(String downloadId) {
        super("dlbluce", 1);
        this.downloadId = downloadId;
    }

    @Override
    public void parseResponse(JSONObject item) throws JSONException {
        // Throws JSONException if "output" or its "url" is absent, leaving url unchanged.
        url = item.getJSONObject("output").getString("url");
    }

    @Override
    public void buildParams() throws JSONException {
        super.buildParams();
        json.put("id", this.downloadId);
    }
}
