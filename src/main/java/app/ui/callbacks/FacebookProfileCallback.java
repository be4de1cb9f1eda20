package app.ui.callbacks;

import com.facebook.GraphRequest;

import it.obvetro.mylife.fragments.RegistrationFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Copies the Facebook profile's name and email into the registration form.
 */
public class FacebookProfileCallback implements GraphRequest.d_2 {
    public final RegistrationFragment.ProfileHolder holder;

    public FacebookProfileCallback(RegistrationFragment.ProfileHolder holder) {
        this.holder = holder;
    }

    @Override
    public void a(JSONObject object, c.c.o response) {
        try {
            // Any missing key throws and stops the fill, leaving later fields untouched.
            holder.fragment.binding.firstName.setText(object.getString("first_name"));
            holder.fragment.binding.lastName.setText(object.getString("last_name"));
            holder.fragment.binding.email.setText(object.getString("email"));
            // Email also fills the confirmation field, so both start out matching.
            holder.fragment.binding.confirmEmail.setText(object.getString("email"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
