/*
 * Result handler for the password-reset confirmation: it dismisses the progress dialog, then,
 * while the fragment is attached, either tells the fragment's listener that the reset was
 * requested or shows the error in a snackbar.
 */
package app.ui.callbacks;

import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;

import it.obvetro.mylife.activities.MainActivity;
import it.obvetro.mylife.fragments.ResetPasswordFragment;

public final class ResetPasswordCallback2 implements app.request.callback.ResultHandler {
    public final ResetPasswordFragment.ConfirmationFragment confirmationFragment;
    public final AlertDialog progressDialog;

    @Override
    public final void onResult(app.request.model.Request request, app.request.model.ApiException apiException) {
        // The dialog is dismissed before the attach check, so it closes even when the fragment has
        // gone and nothing else runs.
        progressDialog.dismiss();
        if (apiException == null) {
            if (confirmationFragment.getActivity() != null) {
                confirmationFragment.listener.onResetPasswordRequested();
            }
        } else if (confirmationFragment.getActivity() != null) {
            Snackbar.make(((MainActivity) confirmationFragment.getActivity()).getRootLayout(), apiException.message, Snackbar.LENGTH_LONG).show();
        }
    }

    public ResetPasswordCallback2(ResetPasswordFragment.ConfirmationFragment confirmationFragment, AlertDialog progressDialog) {
        this.confirmationFragment = confirmationFragment;
        this.progressDialog = progressDialog;
    }
}
