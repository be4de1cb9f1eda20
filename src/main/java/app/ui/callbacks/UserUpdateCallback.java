package app.ui.callbacks;

import android.app.Dialog;
import android.support.design.widget.Snackbar;

import it.obvetro.mylife.activities.MainActivity;
import it.obvetro.mylife.fragments.UserFragment;

/**
 * Result handler for the user update: closes the progress dialog, then reloads profile and
 * refreshes settings on success, or shows the error.
 */
public final class UserUpdateCallback implements app.request.callback.ResultHandler {
    public final UserFragment.UserListener owner;
    public final a.c.l.a.i_2 progressDialog;

    @Override
    public final void onResult(app.request.model.Request request, app.request.model.ApiException apiException) {
        UserFragment.UserListener owner = this.owner;
        Dialog dialog = this.progressDialog;
        // Dismissed first so the dialog never stays up, whatever the outcome.
        dialog.dismiss();
        if (apiException == null) {
            owner.fragment.profile.reload();
            owner.fragment.settings.refresh();
        } else if (owner.fragment.getActivity() != null) {
            Snackbar.f(((MainActivity) owner.fragment.getActivity()).getRootLayout(), apiException.message, 0).e();
        }
    }

    public UserUpdateCallback(UserFragment.UserListener userListener, a.c.l.a.i_2 progressDialog) {
        this.owner = userListener;
        this.progressDialog = progressDialog;
    }
}
