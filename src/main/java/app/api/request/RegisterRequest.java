/*
 * Submits name, surname, client code, vatCode, mobile, email and password to the "register"
 * endpoint. The reply's content is ignored.
 */
package app.api.request;

import app.request.model.Request;

import com.facebook.AccessToken;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterRequest extends Request {

    public String name = null;
    public String surname = null;
    public String clientCode = null;
    public String vatCode = null;
    public String mobile = null;
    public String email = null;
    public String password = null;

    public RegisterRequest(String name, String surname, String clientCode, String vatCode, String mobile, String email, String password) {
        super("register", 1);

        this.name = name;
        this.surname = surname;
        this.clientCode = clientCode;
        this.vatCode = vatCode;
        this.mobile = mobile;
        this.email = email;
        this.password = password;
    }

    @Override
    public void parseResponse(JSONObject item) {}

    @Override
    public void buildParams() throws JSONException {
        super.buildParams();

        json.put("NOME", this.name);
        json.put("COGNOME", this.surname);
        json.put("COD_CLIENTE", this.clientCode);
        json.put("PIVA_CF", this.vatCode);
        json.put("CELLULARE", this.mobile);
        json.put("EMAIL", this.email);
        // Email and password are each sent twice, as value and as confirmation, so the two copies
        // always match.
        json.put("EMAIL_CONFIRM", this.email);
        json.put("PASSWORD", this.password);
        json.put("PASSWORD_CONFIRM", this.password);
        // The confirmation mode is fixed to "otp", as in the confirm and password reset requests.
        json.put("CONFIRM_MODE", "otp");
        // FACEBOOK_ID is added only when the Facebook SDK holds a current access token. Otherwise
        // the body goes out without it.
        if (AccessToken.getCurrentAccessToken() != null) {
            json.put("FACEBOOK_ID", AccessToken.getCurrentAccessToken().getUserId());
        }
    }
}
