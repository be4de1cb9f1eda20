/*
 * Wires the login screen's clickable texts to the fragment through five ClickListener objects,
 * each carrying a source id that onItemClick() switches on. The constructor creates the listeners
 * once, and executeBindings() attaches them when the full-rebind bit 2 is set. The listeners look
 * up this.fragment only when clicked, so setFragment() needs only bit 1, and clicks that happen
 * before a fragment is set are ignored. Four ids forward to the fragment's
 * OnFragmentInteractionListener, and one calls performLogin() directly.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.login.widget.LoginButton;

import app.listeners2.ClickListener;
import it.obvetro.mylife.R;
import it.obvetro.mylife.fragments.LoginFragment;

public class LoginFragmentBinding extends AbstractLoginBinding implements ClickListener.ClickCallback {

    /**
     * Maps view ids to slots 6 to 14 of the fifteen-entry array from mapBindings(). Slots below 6
     * are not in this map and are cast by the constructor.
     */
    public static final SparseIntArray indexes;

    static {
        indexes = new SparseIntArray();
        indexes.put(R.id.textView, 6);
        indexes.put(R.id.layout_facebook_login, 7);
        indexes.put(R.id.facebook_login_button, 8);
        indexes.put(R.id.text_credentials_access, 9);
        indexes.put(R.id.input_layout_client_code, 10);
        indexes.put(R.id.client_code, 11);
        indexes.put(R.id.input_layout_password, 12);
        indexes.put(R.id.password, 13);
        indexes.put(R.id.textView2, 14);
    }

    public final NestedScrollView scrollView;
    public final View.OnClickListener resetPasswordListener;
    public final View.OnClickListener registerListener;
    public final View.OnClickListener backListener;
    public final View.OnClickListener forgotListener;
    public final View.OnClickListener loginListener;
    /**
     * Bit 1 is set by setFragment() and bit 2 by invalidateAll(). Only bit 2 makes
     * executeBindings() attach the listeners.
     */
    public long dirtyFlags = -1L;

    public LoginFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, indexes));
    }

    private LoginFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange() never has a field to route and always returns false.
        super(bindingComponent, root, 0, (TextView) bindings[4], (AutoCompleteTextView) bindings[11], (LoginButton) bindings[8], (TextInputLayout) bindings[10], (TextInputLayout) bindings[12], (LinearLayout) bindings[7], (TextView) bindings[2], (TextView) bindings[5], (EditText) bindings[13], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[14]);
        this.titleText.setTag(null);
        this.credentialsText.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.helpText.setTag(null);
        this.footerText.setTag(null);
        this.registerText.setTag(null);
        setRootTag(root);
        // Each listener passes its number back as sourceId to onItemClick(), so these numbers must
        // match the case labels there.
        this.resetPasswordListener = new ClickListener(this, 4);
        this.registerListener = new ClickListener(this, 5);
        this.backListener = new ClickListener(this, 2);
        this.forgotListener = new ClickListener(this, 3);
        this.loginListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The pairings are: footerText to source 1 (openNeedHelp), credentialsText to 2
        // (performLogin), helpText to 5 (openResetPassword), registerText to 3
        // (onRegisterRequested) and titleText to 4 (onRegistrationRequestedConfirmation).
        if ((dirty & 2L) != 0L) {
            this.footerText.setOnClickListener(this.loginListener);
            this.credentialsText.setOnClickListener(this.backListener);
            this.helpText.setOnClickListener(this.registerListener);
            this.registerText.setOnClickListener(this.forgotListener);
            this.titleText.setOnClickListener(this.resetPasswordListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2, the bit that attaches the listeners.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so every id falls through to the default branch.
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }

    @Override
    public void setFragment(LoginFragment loginFragment) {
        this.fragment = loginFragment;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(5);
        this.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                LoginFragment loginFragment = this.fragment;
                boolean hasFragment = loginFragment != null;
                if (!hasFragment) return;
                LoginFragment.OnFragmentInteractionListener onFragmentInteractionListener = loginFragment.listener;
                if (onFragmentInteractionListener == null) return;
                {
                    onFragmentInteractionListener.openNeedHelp();
                    return;
                }
            }
            case 2: {
                LoginFragment loginFragment = this.fragment;
                boolean hasFragment = loginFragment != null;
                if (!hasFragment) return;
                // Source 2 calls the fragment itself and needs no interaction listener.
                loginFragment.performLogin();
                return;
            }
            case 3: {
                LoginFragment loginFragment = this.fragment;
                boolean hasFragment = loginFragment != null;
                if (!hasFragment) return;
                LoginFragment.OnFragmentInteractionListener onFragmentInteractionListener = loginFragment.listener;
                if (onFragmentInteractionListener == null) return;
                {
                    onFragmentInteractionListener.onRegisterRequested();
                    return;
                }
            }
            case 4: {
                LoginFragment loginFragment = this.fragment;
                boolean hasFragment = loginFragment != null;
                if (!hasFragment) return;
                LoginFragment.OnFragmentInteractionListener onFragmentInteractionListener = loginFragment.listener;
                if (onFragmentInteractionListener == null) return;
                {
                    onFragmentInteractionListener.onRegistrationRequestedConfirmation();
                    return;
                }
            }
            case 5: {
                LoginFragment loginFragment = this.fragment;
                boolean hasFragment = loginFragment != null;
                if (!hasFragment) return;
                LoginFragment.OnFragmentInteractionListener onFragmentInteractionListener = loginFragment.listener;
                if (onFragmentInteractionListener == null) return;
                {
                    onFragmentInteractionListener.openResetPassword();
                    return;
                }
            }
        }
    }
}
