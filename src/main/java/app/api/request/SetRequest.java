/*
 * Submits a message tied to a site, a type and a numeric type id to the "setreq" endpoint.
 */
package app.api.request;

import app.request.model.Request;

import org.json.JSONException;

public class SetRequest extends Request {

    public long typeId;
    public String type;
    public String site;
    public String message;

    public SetRequest(long typeId, String type, String site, String message) {
        super("setreq", 1);

        this.typeId = typeId;
        this.type = type;
        this.site = site;
        this.message = message;
    }

    @Override
    public void buildParams() throws JSONException {
        super.buildParams();

        json.put("tipo", type);
        json.put("sito", site);
        // The id is sent as a string, so 42 becomes "42" rather than a JSON number.
        json.put("type_id", "" + typeId);
        json.put("msg", message);
    }
}
