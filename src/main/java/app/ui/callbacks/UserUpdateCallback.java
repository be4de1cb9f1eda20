package app.ui.callbacks;

import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;

import it.obvetro.mylife.activities.MainActivity;
import it.obvetro.mylife.fragments.UserFragment;

/**
 * Result handler for the user update: closes the progress dialog, then rebinds the customer
 * header on success, or shows the error.
 */
public final class UserUpdateCallback implements app.request.callback.ResultHandler {
    public final UserFragment owner;
    public final AlertDialog progressDialog;

    @Override
    public final void onResult(app.request.model.Request request, app.request.model.ApiException apiException) {
        // Dismissed first so the dialog never stays up, whatever the outcome.
        progressDialog.dismiss();
        if (apiException == null) {
            owner.adapter.notifyItemChanged(0);
        } else if (owner.getActivity() != null) {
            Snackbar.make(((MainActivity) owner.getActivity()).getRootLayout(), apiException.message, Snackbar.LENGTH_LONG).show();
        }
    }

    public UserUpdateCallback(UserFragment userListener, AlertDialog progressDialog) {
        this.owner = userListener;
        this.progressDialog = progressDialog;
    }
}
