/*
 * Handles the reply to a registration request. It closes the waiting dialog, then on success
 * stores the current time under the activation code key and asks the fragment's listener to show
 * the confirmation step. On failure it shows the error in a snackbar.
 */
package app.ui.callbacks;

import android.content.Context;
import android.support.design.widget.Snackbar;

import android.support.v7.app.AlertDialog;
import app.request.callback.ResultHandler;
import app.request.model.ApiException;
import app.request.model.Request;
import it.obvetro.mylife.R;
import it.obvetro.mylife.activities.MainActivity;
import it.obvetro.mylife.application.AppClass;
import it.obvetro.mylife.fragments.RegistrationFragment;

public final class RegistrationCallback implements ResultHandler {
    public final RegistrationFragment registrationFragment;
    public final AlertDialog dialog;

    public RegistrationCallback(RegistrationFragment registrationFragment, AlertDialog dialog) {
        this.registrationFragment = registrationFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onResult(Request request, ApiException error) {

        dialog.dismiss();

        if (error == null) {
            // Remember when the activation code was requested, also when the screen has gone
            Context context = AppClass.getAppContext();
            // The value is in milliseconds since the epoch, and ActivationConfirmCallback removes
            // the same key after a successful confirmation; commit writes synchronously, so the
            // value is saved before the listener call.
            context.getSharedPreferences(context.getString(R.string.preference_file_key), Context.MODE_PRIVATE)
                    .edit()
                    .putLong(context.getString(R.string.activation_code_key), System.currentTimeMillis())
                    .commit();

            // The preference is written even when the fragment is detached; only the navigation
            // needs the activity.
            if (registrationFragment.getActivity() != null) {
                registrationFragment.listener.onRegistrationRequestedConfirmation();
            }

        } else {

            if (registrationFragment.getActivity() != null) {
                Snackbar.make(((MainActivity) registrationFragment.getActivity()).getRootLayout(), error.message, Snackbar.LENGTH_LONG).show();
            }

        }
    }
}
