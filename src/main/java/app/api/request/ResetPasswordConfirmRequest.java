/*
 * Sends the validation code and the new password with confirmation mode "otp" to
 * "reset-pw-confirm". The reply's content is ignored.
 */
package app.api.request;

import app.request.model.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetPasswordConfirmRequest extends Request {

    public String code = null;
    public String password = null;

    public ResetPasswordConfirmRequest(String code, String password) {
        super("reset-pw-confirm", 1);

        this.code = code;
        this.password = password;
    }

    @Override
    public void buildParams() throws JSONException {
        super.buildParams();

        json.put("CODICE_VALIDAZIONE", this.code);
        // The password is sent once, with no confirmation copy, unlike RegisterRequest.
        json.put("PASSWORD", this.password);
        json.put("CONFIRM_MODE", "otp");
    }

    @Override
    public void parseResponse(JSONObject item) {}
}
