package core.app.base.listeners;

import android.support.design.widget.Snackbar;

import app.request.callback.ResponseCallback;
import app.request.model.ApiException;

import it.obvetro.mylife.activities.MainActivity;

/**
 * Outcome of a login started by MainActivity: success goes to onLoginSuccess, an error is shown.
 */
public class LoginListener implements ResponseCallback {

    public final MainActivity activity;

    public LoginListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ApiException exception) {
        // The text comes from the ApiException, so the server's message reaches the user
        // unchanged.
        Snackbar.make(activity.getRootLayout(), exception.message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onComplete() {
        // Reached only after the whole login chain has finished.
        activity.onLoginSuccess();
    }
}
