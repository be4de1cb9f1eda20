/*
 * Handles the reply to a password reset request. The waiting dialog is dismissed first. On success
 * the fragment's listener receives onResetPasswordCancelled, and on failure the error message
 * appears in a snackbar.
 */
package app.ui.callbacks;

import android.support.design.widget.Snackbar;

import android.support.v7.app.AlertDialog;
import app.request.callback.ResultHandler;
import app.request.model.ApiException;
import app.request.model.Request;
import it.obvetro.mylife.activities.MainActivity;
import it.obvetro.mylife.fragments.ResetPasswordFragment;

public final class ResetPasswordCallback implements ResultHandler {
    public final ResetPasswordFragment resetPasswordFragment;
    public final AlertDialog dialog;

    public ResetPasswordCallback(ResetPasswordFragment resetPasswordFragment, AlertDialog dialog) {
        this.resetPasswordFragment = resetPasswordFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onResult(Request request, ApiException error) {

        dialog.dismiss();

        if (error == null) {

            // Both branches need an attached fragment, so a reply after detachment only closes the
            // dialog.
            if (resetPasswordFragment.getActivity() != null) {
                resetPasswordFragment.listener.onResetPasswordCancelled();
            }
        } else {

            if (resetPasswordFragment.getActivity() != null) {
                Snackbar.make(((MainActivity) resetPasswordFragment.getActivity()).getRootLayout(), error.message, Snackbar.LENGTH_LONG).show();
            }
        }
    }
}
