/*
 * Graph API callback that copies the returned profile's first name, last name and email into the
 * registration form, putting the same email into both the email and the confirmation fields.
 */
package app.ui.callbacks;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import it.obvetro.mylife.fragments.RegistrationFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookProfileCallback implements GraphRequest.GraphJSONObjectCallback {
    public final RegistrationFragment fragment;

    public FacebookProfileCallback(RegistrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompleted(JSONObject object, GraphResponse response) {
        // A missing key makes getString throw, so fields set before it keep their new text, later
        // ones are skipped, and the error is only printed.
        try {
            fragment.binding.firstName.setText(object.getString("first_name"));
            fragment.binding.lastName.setText(object.getString("last_name"));
            fragment.binding.email.setText(object.getString("email"));
            fragment.binding.emailConfirmation.setText(object.getString("email"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
