/*
 * Turns the registration form into a submit flow. One ClickListener with id 1 is attached to the
 * mapboxTitle view, and a click on it runs onItemClick. onItemClick validates the form field by
 * field and, when every check passes, shows a blocking dialog and sends a RegisterRequest built
 * from the form. The fragment set through setFragment supplies the activity, the form views and
 * the error helpers; without it, a click is ignored. invalidateAll sets dirty bit 0x2, which makes
 * executeBindings attach the listener, while setFragment sets only bit 0x1, since the handler
 * reads mFragment on each click.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import app.api.request.RegisterRequest;
import app.listeners2.ClickListener;
import app.session.SessionManager;
import app.ui.callbacks.RegistrationCallback;
import common.forms.FormUtils;
import app.utils.ActivityUtils;
import it.obvetro.mylife.fragments.RegistrationFragment;
import android.databinding.DataBindingComponent;
import android.support.v7.app.AlertDialog;

/**
 * Implements ClickListener.ClickCallback and passes itself to its ClickListener, so submissions
 * are handled in onItemClick here.
 */
public class RegistrationFragmentBindingImpl extends RegistrationFragmentBinding implements ClickListener.ClickCallback {

    /**
     * Slots 2 to 26 come from these ids. Slot 1, the mapboxTitle view, has no entry and is found
     * through the layout's binding tag, and slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * Every bit is set until invalidateAll in the constructor replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        // The title view id comes from the app's own R class, like the others, so the
        // layout has to use that id.
        sViewsWithIds.put(it.obvetro.mylife.R.id.title, 2);
        sViewsWithIds.put(it.obvetro.mylife.R.id.layout_facebook_login, 3);
        sViewsWithIds.put(it.obvetro.mylife.R.id.facebook_login_button, 4);
        sViewsWithIds.put(it.obvetro.mylife.R.id.text_fill_registration_form, 5);
        sViewsWithIds.put(it.obvetro.mylife.R.id.input_layout_first_name, 6);
        sViewsWithIds.put(it.obvetro.mylife.R.id.first_name, 7);
        sViewsWithIds.put(it.obvetro.mylife.R.id.input_layout_last_name, 8);
        sViewsWithIds.put(it.obvetro.mylife.R.id.last_name, 9);
        sViewsWithIds.put(it.obvetro.mylife.R.id.input_layout_client_code, 10);
        sViewsWithIds.put(it.obvetro.mylife.R.id.client_code, 11);
        sViewsWithIds.put(it.obvetro.mylife.R.id.info_client_code, 12);
        sViewsWithIds.put(it.obvetro.mylife.R.id.input_layout_fiscal_code, 13);
        sViewsWithIds.put(it.obvetro.mylife.R.id.fiscal_code, 14);
        sViewsWithIds.put(it.obvetro.mylife.R.id.input_layout_mobile, 15);
        sViewsWithIds.put(it.obvetro.mylife.R.id.mobile, 16);
        sViewsWithIds.put(it.obvetro.mylife.R.id.input_layout_email, 17);
        sViewsWithIds.put(it.obvetro.mylife.R.id.email, 18);
        sViewsWithIds.put(it.obvetro.mylife.R.id.input_layout_email_confirmation, 19);
        sViewsWithIds.put(it.obvetro.mylife.R.id.email_confirmation, 20);
        sViewsWithIds.put(it.obvetro.mylife.R.id.input_layout_password, 21);
        sViewsWithIds.put(it.obvetro.mylife.R.id.password, 22);
        sViewsWithIds.put(it.obvetro.mylife.R.id.input_layout_password_confirmation, 23);
        sViewsWithIds.put(it.obvetro.mylife.R.id.password_confirmation, 24);
        sViewsWithIds.put(it.obvetro.mylife.R.id.input_layout_privacy_agreement, 25);
        sViewsWithIds.put(it.obvetro.mylife.R.id.privacy_agreement, 26);
    }

    public final android.support.v4.widget.NestedScrollView root;
    /**
     * Final and created once in the constructor; executeBindings only ever attaches this same
     * instance.
     */
    public final android.view.View.OnClickListener submitCallback;

    public RegistrationFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 27 slots hold indices 0 to 26, the highest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    private RegistrationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: slot 1 becomes
        // mapboxTitle, slot 5 textFillRegistrationForm and slot 2 title, and the superclass drops
        // the last two.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[11]
                , (android.widget.EditText) bindings[18]
                , (android.widget.EditText) bindings[20]
                , (com.facebook.login.widget.LoginButton) bindings[4]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[14]
                , (android.support.v7.widget.AppCompatImageView) bindings[12]
                , (android.support.design.widget.TextInputLayout) bindings[10]
                , (android.support.design.widget.TextInputLayout) bindings[17]
                , (android.support.design.widget.TextInputLayout) bindings[19]
                , (android.support.design.widget.TextInputLayout) bindings[6]
                , (android.support.design.widget.TextInputLayout) bindings[13]
                , (android.support.design.widget.TextInputLayout) bindings[8]
                , (android.support.design.widget.TextInputLayout) bindings[15]
                , (android.support.design.widget.TextInputLayout) bindings[21]
                , (android.support.design.widget.TextInputLayout) bindings[23]
                , (android.support.design.widget.TextInputLayout) bindings[25]
                , (android.widget.EditText) bindings[9]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.EditText) bindings[16]
                , (android.widget.EditText) bindings[22]
                , (android.widget.EditText) bindings[24]
                , (android.widget.CheckBox) bindings[26]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        this.mapboxTitle.setTag(null);
        this.root = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.root.setTag(null);
        // Stores this binding on the root view under the library key so it can be fetched from
        // that view later.
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
        // onItemClick does not look at the id or the view, so any click routed to it submits the
        // form.
        this.submitCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Returns false because this binding observes no fields; the superclass was given 0 local
     * fields.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int id, View
            view) {
        // The fragment is read at click time; with no fragment set, the method returns before
        // touching the keyboard or the form.
        RegistrationFragment fragment = this.mFragment;
        if (fragment == null) {
            return;
        }
        // Runs before validation, so the keyboard is hidden whether or not the form passes.
        ActivityUtils.hideKeyboard(fragment.getActivity());

        // Fields are checked in order; the first invalid one gets an error and stops the submission.
        if (!fragment.binding.privacyAgreement.isChecked()) {
            FormUtils.showFieldError(fragment, it.obvetro.mylife.R.string.string_accettare_privacy,
                    fragment.binding.inputLayoutPrivacyAgreement);
            // Every failing check follows the same three steps: error text on the wrapping layout,
            // then a highlight, then focus on the input.
            fragment.highlightField(fragment.binding.privacyAgreement);
            fragment.focusField(fragment.binding.privacyAgreement);
            return;
        }
        // A passing field loses any error left from an earlier submit. Fields after the first
        // failure keep whatever error they had, because they are not reached.
        fragment.binding.inputLayoutPrivacyAgreement.setErrorEnabled(false);

        String firstName = FormUtils.readText(fragment.binding.firstName);
        if (firstName.isEmpty() || TextUtils.isEmpty(firstName)) {
            FormUtils.showFieldError(fragment, it.obvetro.mylife.R.string.string_questo_non_puo_esser_vuoto,
                    fragment.binding.inputLayoutFirstName);
            fragment.highlightField(fragment.binding.firstName);
            fragment.focusField(fragment.binding.firstName);
            return;
        }
        fragment.binding.inputLayoutFirstName.setErrorEnabled(false);

        String lastName = FormUtils.readText(fragment.binding.lastName);
        if (lastName.isEmpty() || TextUtils.isEmpty(lastName)) {
            FormUtils.showFieldError(fragment, it.obvetro.mylife.R.string.string_questo_non_puo_esser_vuoto,
                    fragment.binding.inputLayoutLastName);
            fragment.highlightField(fragment.binding.lastName);
            fragment.focusField(fragment.binding.lastName);
            return;
        }
        fragment.binding.inputLayoutLastName.setErrorEnabled(false);

        String clientCode = FormUtils.readText(fragment.binding.clientCode);
        if (clientCode.isEmpty() || TextUtils.isEmpty(clientCode)) {
            FormUtils.showFieldError(fragment, it.obvetro.mylife.R.string.string_questo_non_puo_esser_vuoto,
                    fragment.binding.inputLayoutClientCode);
            fragment.highlightField(fragment.binding.clientCode);
            fragment.focusField(fragment.binding.clientCode);
            return;
        }
        fragment.binding.inputLayoutClientCode.setErrorEnabled(false);

        String fiscalCode = FormUtils.readText(fragment.binding.fiscalCode);
        if (fiscalCode.isEmpty() || TextUtils.isEmpty(fiscalCode)) {
            FormUtils.showFieldError(fragment, it.obvetro.mylife.R.string.string_questo_non_puo_esser_vuoto,
                    fragment.binding.inputLayoutFiscalCode);
            fragment.highlightField(fragment.binding.fiscalCode);
            fragment.focusField(fragment.binding.fiscalCode);
            return;
        }
        fragment.binding.inputLayoutFiscalCode.setErrorEnabled(false);

        // Example: a form that is complete except for an empty mobile field clears the errors on
        // privacy, first name, last name, client code and fiscal code. It then marks and focuses
        // mobile, and email and both password fields are not read.
        String mobile = FormUtils.readText(fragment.binding.mobile);
        if (mobile.isEmpty() || TextUtils.isEmpty(mobile)) {
            FormUtils.showFieldError(fragment, it.obvetro.mylife.R.string.string_questo_non_puo_esser_vuoto,
                    fragment.binding.inputLayoutMobile);
            fragment.highlightField(fragment.binding.mobile);
            fragment.focusField(fragment.binding.mobile);
            return;
        }
        fragment.binding.inputLayoutMobile.setErrorEnabled(false);

        // The email is only checked for being non-empty; its format is not examined in this
        // method.
        String email = FormUtils.readText(fragment.binding.email);
        if (email.isEmpty() || TextUtils.isEmpty(email)) {
            FormUtils.showFieldError(fragment, it.obvetro.mylife.R.string.string_questo_non_puo_esser_vuoto,
                    fragment.binding.inputLayoutEmail);
            fragment.highlightField(fragment.binding.email);
            fragment.focusField(fragment.binding.email);
            return;
        }
        fragment.binding.inputLayoutEmail.setErrorEnabled(false);

        String emailConfirmation = FormUtils.readText(fragment.binding.emailConfirmation);
        if (emailConfirmation.isEmpty() || TextUtils.isEmpty(emailConfirmation)) {
            FormUtils.showFieldError(fragment, it.obvetro.mylife.R.string.string_questo_non_puo_esser_vuoto,
                    fragment.binding.inputLayoutEmailConfirmation);
            fragment.highlightField(fragment.binding.emailConfirmation);
            fragment.focusField(fragment.binding.emailConfirmation);
            return;
        }
        // The comparison is exact and case-sensitive, so "Name@x" against "name@x" fails with the
        // mismatch message even though both fields are filled.
        if (!email.equals(emailConfirmation)) {
            FormUtils.showFieldError(fragment,
                    it.obvetro.mylife.R.string.string_le_email_inserite_non_corrispondono,
                    fragment.binding.inputLayoutEmailConfirmation);
            fragment.highlightField(fragment.binding.emailConfirmation);
            fragment.focusField(fragment.binding.emailConfirmation);
            return;
        }
        // Cleared only once both the empty check and the match check pass; the email field's own
        // layout was already cleared above.
        fragment.binding.inputLayoutEmailConfirmation.setErrorEnabled(false);

        // Password checks stop at non-empty; no length or strength rule is applied in this method.
        String password = FormUtils.readText(fragment.binding.password);
        if (password.isEmpty() || TextUtils.isEmpty(password)) {
            FormUtils.showFieldError(fragment, it.obvetro.mylife.R.string.string_questo_non_puo_esser_vuoto,
                    fragment.binding.inputLayoutPassword);
            fragment.highlightField(fragment.binding.password);
            fragment.focusField(fragment.binding.password);
            return;
        }
        fragment.binding.inputLayoutPassword.setErrorEnabled(false);

        String passwordConfirmation = FormUtils.readText(fragment.binding.passwordConfirmation);
        if (passwordConfirmation.isEmpty() || TextUtils.isEmpty(passwordConfirmation)) {
            FormUtils.showFieldError(fragment, it.obvetro.mylife.R.string.string_questo_non_puo_esser_vuoto,
                    fragment.binding.inputLayoutPasswordConfirmation);
            fragment.highlightField(fragment.binding.passwordConfirmation);
            fragment.focusField(fragment.binding.passwordConfirmation);
            return;
        }
        // Same two-step check as for the email: the passwords must be non-empty and then match
        // exactly.
        if (!password.equals(passwordConfirmation)) {
            FormUtils.showFieldError(fragment,
                    it.obvetro.mylife.R.string.string_le_password_inserite_non_corrispondono,
                    fragment.binding.inputLayoutPasswordConfirmation);
            fragment.highlightField(fragment.binding.passwordConfirmation);
            fragment.focusField(fragment.binding.passwordConfirmation);
            return;
        }
        fragment.binding.inputLayoutPasswordConfirmation.setErrorEnabled(false);

        // Non-cancelable loading dialog shown while the registration request runs.
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
        builder.setView(it.obvetro.mylife.R.layout.load_more_content);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        // The dialog is shown before the request is sent, and this method never dismisses it.
        dialog.show();
        // Arguments go in the order first name, last name, client code, fiscal code, mobile, email
        // and password, each read again from its EditText at this moment. The two confirmation
        // fields are not sent.
        RegisterRequest request = new RegisterRequest(fragment.binding.firstName.getText().toString(),
                fragment.binding.lastName.getText().toString(), fragment.binding.clientCode.getText().toString(),
                fragment.binding.fiscalCode.getText().toString(), fragment.binding.mobile.getText().toString(),
                fragment.binding.email.getText().toString(), fragment.binding.password.getText().toString());
        // Sends the request through SessionManager.instance.apiClient. The result goes to
        // RegistrationCallback, not to this binding.
        SessionManager.instance.apiClient.execute(request, new RegistrationCallback(fragment, dialog));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock lets a concurrent setFragment mark new bits
        // that the next pass will see.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: a fresh binding has flags 0x2, so the first pass attaches submitCallback. A
        // setFragment afterwards leaves 0x1, and 0x1 & 0x2 is 0, so later passes leave the
        // listener alone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mapboxTitle.setOnClickListener(this.submitCallback);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than adding a bit; only 0x2 has an effect in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including 0x1 from setFragment, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFragment(RegistrationFragment fragment) {

        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding are told of the change before the rebind is
        // requested.
        notifyPropertyChanged(5);
        requestRebind();
    }

}
