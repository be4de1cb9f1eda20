/*
 * Sends the client code and vatCode as COD_CLIENTE and PIVA_CF to "reset-pw", with confirmation
 * mode "otp". The reply's content is ignored.
 */
package app.api.request;

import app.request.model.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetPasswordRequest extends Request {

    public String clientCode = null;
    public String vatCode = null;

    public ResetPasswordRequest(String clientCode, String vatCode) {
        super("reset-pw", 1);

        this.clientCode = clientCode;
        this.vatCode = vatCode;
    }

    @Override
    public void buildParams() throws JSONException {
        super.buildParams();

        json.put("COD_CLIENTE", this.clientCode);
        json.put("PIVA_CF", this.vatCode);
        // ResetPasswordConfirmRequest sends the same "otp" mode.
        json.put("CONFIRM_MODE", "otp");
    }

    @Override
    public void parseResponse(JSONObject item) {}
}
