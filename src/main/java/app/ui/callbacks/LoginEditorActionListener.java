/*
 * Starts login when the keyboard's Done action is pressed in the login field.
 */
package app.ui.callbacks;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import it.obvetro.mylife.fragments.LoginFragment;

public final class LoginEditorActionListener implements TextView.OnEditorActionListener {
    public final LoginFragment loginFragment;

    public LoginEditorActionListener(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // The mask keeps only the action part of actionId, so flag bits added to it do not stop
        // Done from matching.
        switch (actionId & EditorInfo.IME_MASK_ACTION) {
            case EditorInfo.IME_ACTION_DONE:
                loginFragment.performLogin();
                return true;
        }
        // Returning false leaves other actions to the default handling, while true above marks
        // Done as consumed.
        return false;
    }
}
