/*
 * Sends the validation code with the confirmation mode fixed to "otp". The reply's content is
 * ignored.
 */
package app.api.request;

import app.request.model.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterConfirmRequest extends Request {

    public String code = null;

    public RegisterConfirmRequest(String code) {
        super("register-confirm", 1);

        this.code = code;
    }

    /**
     * Success needs no data from the body, so nothing is read.
     */
    @Override
    public void parseResponse(JSONObject item) {}

    @Override
    public void buildParams() throws JSONException {
        super.buildParams();

        json.put("CODICE_VALIDAZIONE", this.code);
        json.put("CONFIRM_MODE", "otp");
    }
}
