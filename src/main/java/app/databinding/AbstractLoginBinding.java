/*
 * Declares the login screen's view fields and the fragment variable that its click handlers read,
 * and leaves setFragment to LoginBinding. LoginBinding finds the views through mapBindings and
 * passes them to this constructor. The constructor hands the root and field count to
 * ViewDataBinding and keeps the views in final fields. The fragment is read when a click happens,
 * not bound into the views, so a newly set fragment takes effect on the next click.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import it.obvetro.mylife.fragments.LoginFragment;

public abstract class AbstractLoginBinding extends ViewDataBinding {
    // variables
    public LoginFragment fragment;

    public final android.widget.AutoCompleteTextView clientCodeInput;
    public final android.support.design.widget.TextInputLayout clientCodeLayout;
    public final com.facebook.login.widget.LoginButton facebookLoginButton;
    public final android.widget.LinearLayout facebookLayout;
    public final android.widget.TextView helpText;
    public final android.widget.TextView credentialsText;
    public final android.widget.TextView footerText;
    public final android.widget.TextView registerText;
    public final android.widget.TextView titleText;

    /**
     * LoginBinding's version stores the fragment without observing it, sets dirty bit 0x1 and
     * requests a rebind.
     */
    public abstract void setFragment(final LoginFragment fragment);

    public final android.support.design.widget.TextInputLayout passwordLayout;
    public final android.widget.EditText passwordInput;

    public AbstractLoginBinding(final Object bindingComponent, final View root, final int localFieldCount,
            final android.widget.TextView titleText, 
            final android.widget.AutoCompleteTextView clientCodeInput, 
            final com.facebook.login.widget.LoginButton facebookLoginButton, 
            final android.support.design.widget.TextInputLayout clientCodeLayout, 
            final android.support.design.widget.TextInputLayout passwordLayout, 
            final android.widget.LinearLayout facebookLayout, 
            final android.widget.TextView helpText, 
            final android.widget.TextView credentialsText, 
            final android.widget.EditText passwordInput, 
            final android.widget.TextView footerText, 
            final android.widget.TextView registerText, 
            final android.widget.TextView textView, 
            final android.widget.TextView textViewTitle, 
            final android.widget.TextView textView2
    ){
        // LoginBinding passes 0 here because it observes no variables.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.clientCodeInput = clientCodeInput;
        this.facebookLoginButton = facebookLoginButton;
        this.clientCodeLayout = clientCodeLayout;
        this.passwordLayout = passwordLayout;
        this.facebookLayout = facebookLayout;
        this.helpText = helpText;
        this.credentialsText = credentialsText;
        this.passwordInput = passwordInput;
        this.footerText = footerText;
        this.registerText = registerText;
    }
}
