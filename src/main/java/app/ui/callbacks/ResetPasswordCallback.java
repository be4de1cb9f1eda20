package app.ui.callbacks;

import android.app.Dialog;
import android.support.design.widget.Snackbar;

import a.c.l.a.i_2;
import app.request.callback.ResultHandler;
import app.request.model.ApiException;
import app.request.model.Request;
import it.obvetro.mylife.activities.MainActivity;
import it.obvetro.mylife.fragments.ResetPasswordFragment;

public final class ResetPasswordCallback implements ResultHandler {
    public final ResetPasswordFragment resetPasswordFragment;
    public final i_2 dialog;

    public ResetPasswordCallback(ResetPasswordFragment resetPasswordFragment, i_2 dialog) {
        this.resetPasswordFragment = resetPasswordFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onResult(Request request, ApiException e) {
        ResetPasswordFragment resetPasswordFragment = this.resetPasswordFragment;
        Dialog dialog = this.dialog;

        dialog.dismiss();

        if (e == null) {

            resetPasswordFragment.listener.onResetPasswordCancelled();
        } else {

            if (resetPasswordFragment.getActivity() != null) {
                Snackbar.f(((MainActivity) resetPasswordFragment.getActivity()).getRootLayout(), e.message, 0).e();
            }
        }
    }
}
