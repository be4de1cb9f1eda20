/*
 * Handles the reply to an activation-code confirmation request. It closes the waiting dialog, then
 * on success clears the stored activation timestamp and tells the fragment's listener to move on
 * to registration, or on failure shows the error message in a snackbar.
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

public final class ActivationConfirmCallback implements ResultHandler {
    public final RegistrationFragment.ConfirmationFragment confirmationFragment;
    public final AlertDialog dialog;

    public ActivationConfirmCallback(RegistrationFragment.ConfirmationFragment confirmationFragment, AlertDialog dialog) {
        this.confirmationFragment = confirmationFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onResult(Request request, ApiException error) {

        // Dismissed before either branch, so the waiting dialog closes whatever the outcome.
        dialog.dismiss();

        if (error == null) {
            Context context = AppClass.getAppContext();
            // Removes the value RegistrationCallback stored under the same key; commit writes
            // synchronously, so the entry is gone before the listener runs.
            context.getSharedPreferences(context.getString(R.string.preference_file_key), Context.MODE_PRIVATE)
                    .edit()
                    .remove(context.getString(R.string.activation_code_key))
                    .commit();


            // A detached fragment has no activity, so navigation is skipped, but the preference
            // has still been cleared.
            if (confirmationFragment.getActivity() != null) {
                confirmationFragment.listener.onRegistrationRequested();
            }

        } else {

            if (confirmationFragment.getActivity() != null) {
                Snackbar.make(((MainActivity) confirmationFragment.getActivity()).getRootLayout(), error.message, Snackbar.LENGTH_LONG).show();
            }

        }
    }
}
