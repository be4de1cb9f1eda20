/*
 * Holds references to the views of the registration form that other code reads or writes: the text
 * inputs, their TextInputLayout wrappers, the privacy check box, the login button row and the
 * mapboxTitle text. The subclass maps the views from the layout and passes them in. The fragment
 * behind the form is kept in mFragment once setFragment is called. The fields are final, so the
 * set of views is fixed for the life of the binding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import it.obvetro.mylife.fragments.RegistrationFragment;

public abstract class RegistrationFragmentBinding extends ViewDataBinding {

    /**
     * Each input field below is paired with an inputLayout field of the same name, and the
     * implementation shows and clears that input's validation error on the paired layout.
     */
    public final android.widget.EditText clientCode;
    public final android.widget.EditText email;
    public final android.widget.EditText emailConfirmation;
    public final com.facebook.login.widget.LoginButton facebookLoginButton;
    public final android.widget.EditText firstName;
    public final android.widget.EditText fiscalCode;
    public final android.support.v7.widget.AppCompatImageView infoClientCode;
    public final android.support.design.widget.TextInputLayout inputLayoutClientCode;
    public final android.support.design.widget.TextInputLayout inputLayoutEmail;
    public final android.support.design.widget.TextInputLayout inputLayoutEmailConfirmation;
    public final android.support.design.widget.TextInputLayout inputLayoutFirstName;
    public final android.support.design.widget.TextInputLayout inputLayoutFiscalCode;
    public final android.support.design.widget.TextInputLayout inputLayoutLastName;
    public final android.support.design.widget.TextInputLayout inputLayoutMobile;
    public final android.support.design.widget.TextInputLayout inputLayoutPassword;
    public final android.support.design.widget.TextInputLayout inputLayoutPasswordConfirmation;
    public final android.support.design.widget.TextInputLayout inputLayoutPrivacyAgreement;
    public final android.widget.EditText lastName;
    public final android.widget.LinearLayout layoutFacebookLogin;
    /**
     * The implementation attaches the submit click listener to this view.
     */
    public final android.widget.TextView mapboxTitle;
    public final android.widget.EditText mobile;
    public final android.widget.EditText password;
    public final android.widget.EditText passwordConfirmation;
    /**
     * On submit this box is checked before any text field is read.
     */
    public final android.widget.CheckBox privacyAgreement;

    /**
     * Takes 26 views but stores only 24: textFillRegistrationForm and title are accepted and then
     * dropped, and no field keeps them.
     */
    public RegistrationFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.EditText clientCode
            , android.widget.EditText email
            , android.widget.EditText emailConfirmation
            , com.facebook.login.widget.LoginButton facebookLoginButton
            , android.widget.EditText firstName
            , android.widget.EditText fiscalCode
            , android.support.v7.widget.AppCompatImageView infoClientCode
            , android.support.design.widget.TextInputLayout inputLayoutClientCode
            , android.support.design.widget.TextInputLayout inputLayoutEmail
            , android.support.design.widget.TextInputLayout inputLayoutEmailConfirmation
            , android.support.design.widget.TextInputLayout inputLayoutFirstName
            , android.support.design.widget.TextInputLayout inputLayoutFiscalCode
            , android.support.design.widget.TextInputLayout inputLayoutLastName
            , android.support.design.widget.TextInputLayout inputLayoutMobile
            , android.support.design.widget.TextInputLayout inputLayoutPassword
            , android.support.design.widget.TextInputLayout inputLayoutPasswordConfirmation
            , android.support.design.widget.TextInputLayout inputLayoutPrivacyAgreement
            , android.widget.EditText lastName
            , android.widget.LinearLayout layoutFacebookLogin
            , android.widget.TextView mapboxTitle
            , android.widget.EditText mobile
            , android.widget.EditText password
            , android.widget.EditText passwordConfirmation
            , android.widget.CheckBox privacyAgreement
            ,android.widget.TextView textFillRegistrationForm
            ,android.widget.TextView title) {
        // localFieldCount goes to ViewDataBinding unchanged; the implementation passes 0.
        super(bindingComponent, root, localFieldCount);
        this.clientCode = clientCode;
        this.email = email;
        this.emailConfirmation = emailConfirmation;
        this.facebookLoginButton = facebookLoginButton;
        this.firstName = firstName;
        this.fiscalCode = fiscalCode;
        this.infoClientCode = infoClientCode;
        this.inputLayoutClientCode = inputLayoutClientCode;
        this.inputLayoutEmail = inputLayoutEmail;
        this.inputLayoutEmailConfirmation = inputLayoutEmailConfirmation;
        this.inputLayoutFirstName = inputLayoutFirstName;
        this.inputLayoutFiscalCode = inputLayoutFiscalCode;
        this.inputLayoutLastName = inputLayoutLastName;
        this.inputLayoutMobile = inputLayoutMobile;
        this.inputLayoutPassword = inputLayoutPassword;
        this.inputLayoutPasswordConfirmation = inputLayoutPasswordConfirmation;
        this.inputLayoutPrivacyAgreement = inputLayoutPrivacyAgreement;
        this.lastName = lastName;
        this.layoutFacebookLogin = layoutFacebookLogin;
        this.mapboxTitle = mapboxTitle;
        this.mobile = mobile;
        this.password = password;
        this.passwordConfirmation = passwordConfirmation;
        this.privacyAgreement = privacyAgreement;
    }

    /**
     * The implementation stores the fragment in mFragment, marks the binding dirty and requests a
     * rebind; its submit handler reads mFragment again on every click.
     */
    public abstract void setFragment(RegistrationFragment fragment);

    /**
     * Null until setFragment runs; while it is null, a click on the submit view does nothing.
     */
    public RegistrationFragment mFragment;
}
