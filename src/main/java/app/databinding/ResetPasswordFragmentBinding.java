/*
 * Binds the reset-password confirmation layout and handles its confirm button: it resolves the
 * code, password and confirmation fields with their input layouts and texts, and attaches one
 * ClickListener (source id 1) to the confirm button. On click, onItemClick checks the code, new
 * password and repeated password held in the fragment's own binding, shows an error on the first
 * field that fails, and stops there. When all pass, it shows a non-cancelable loading dialog and
 * sends a ResetPasswordConfirmRequest through SessionManager's API client, with
 * ResetPasswordCallback2 receiving the fragment and the dialog. setConfirmationFragment only
 * stores the fragment, which the click reads when it happens.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import app.api.request.ResetPasswordConfirmRequest;
import app.ui.callbacks.ResetPasswordCallback2;
import app.listeners2.ClickListener;
import app.session.SessionManager;
import app.utils.ActivityUtils;
import common.util.StringUtils;

import it.obvetro.mylife.R;

import it.obvetro.mylife.fragments.ResetPasswordFragment;

public class ResetPasswordFragmentBinding extends ConfirmationBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // title, like the other ids, comes from the app R class; each must resolve to the view in
        // this layout.
        sViewsWithIds.put(R.id.title, 2);
        // These ids fill slots 3 to 9; slots 0 and 1, the root scroll view and the confirm button,
        // come from binding tags, giving the ten-slot array passed to mapBindings.
        sViewsWithIds.put(it.obvetro.mylife.R.id.text_fill_reset_password_form, 3);
        sViewsWithIds.put(it.obvetro.mylife.R.id.code, 5);
        sViewsWithIds.put(it.obvetro.mylife.R.id.input_layout_code, 4);
        sViewsWithIds.put(it.obvetro.mylife.R.id.password, 7);
        sViewsWithIds.put(it.obvetro.mylife.R.id.input_layout_password, 6);
        sViewsWithIds.put(it.obvetro.mylife.R.id.password_confirmation, 9);
        sViewsWithIds.put(it.obvetro.mylife.R.id.input_layout_password_confirmation, 8);
    }
    // views
    @NonNull
    public final android.support.v4.widget.NestedScrollView mboundView0;
    // listeners
    public final View.OnClickListener mcallback1;

    public ResetPasswordFragmentBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ResetPasswordFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The confirm button from slot 1 goes first; the remaining slots are passed in the order
        // the base binding constructor expects.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.support.design.widget.TextInputLayout) bindings[4]
            , (android.support.design.widget.TextInputLayout) bindings[6]
            , (android.support.design.widget.TextInputLayout) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.confirmButton.setTag(null);
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
        this.mcallback1 = new ClickListener(this, 1);
        // Sets flag 0x2 so the first executeBindings attaches mcallback1 to the confirm button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void setConfirmationFragment(@Nullable ResetPasswordFragment.ConfirmationFragment fragment) {
        // Stored without touching the listener: executeBindings acts only on 0x2, and the click
        // reads this field at the time it happens.
        this.mConfirmationFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // id of the "fragment" binding variable
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared together under the lock, so a flag set while binding
            // runs is kept for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmButton.setOnClickListener(mcallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        ResetPasswordFragment.ConfirmationFragment fragment = this.mConfirmationFragment;
        // sourceId is not checked because mcallback1 is the only listener built with this
        // callback; a failed check below sets valid to false, which blocks the request.
        boolean valid = true;

        // A click before setConfirmationFragment does nothing: no keyboard hiding, no checks and
        // no request.
        boolean fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            // The keyboard is hidden on every click with a fragment, whether or not the checks
            // pass.
            ActivityUtils.hideKeyboard(fragment.getActivity());
            String code = StringUtils.trimmedText(fragment.binding.confirmationField);
            // Checks are nested, so only the first empty or mismatched field gets an error and
            // focus; for example, code "42", password "abc" and repeat "abd" pass the first three
            // checks and fail at equals, marking only the repeat field.
            if (!code.isEmpty() && !TextUtils.isEmpty(code)) {
                // An error is cleared on each field that passes, so an error left by an earlier
                // click goes away once that field is filled.
                fragment.binding.inputLayoutConfirmation.setErrorEnabled(false);
                String password = StringUtils.trimmedText(fragment.binding.newPassword);
                if (!password.isEmpty() && !TextUtils.isEmpty(password)) {
                    fragment.binding.inputLayoutNewPassword.setErrorEnabled(false);
                    String passwordConfirmation = StringUtils.trimmedText(fragment.binding.repeatPassword);
                    if (!passwordConfirmation.isEmpty() && !TextUtils.isEmpty(passwordConfirmation)) {
                        // Compares the values returned by StringUtils.trimmedText, not the raw
                        // field text.
                        if (password.equals(passwordConfirmation)) {
                            fragment.binding.inputLayoutRepeatPassword.setErrorEnabled(false);
                        } else {
                            fragment.binding.inputLayoutRepeatPassword.setError(fragment.getActivity()
                                    .getString(it.obvetro.mylife.R.string.string_le_password_inserite_non_corrispondono));
                            fragment.highlightField(fragment.binding.repeatPassword);
                            fragment.focusField(fragment.binding.repeatPassword);
                            valid = false;
                        }
                    } else {
                        fragment.binding.inputLayoutRepeatPassword.setError(fragment.getActivity()
                                .getString(it.obvetro.mylife.R.string.string_questo_non_puo_esser_vuoto));
                        fragment.highlightField(fragment.binding.repeatPassword);
                        fragment.focusField(fragment.binding.repeatPassword);
                        valid = false;
                    }
                } else {
                    fragment.binding.inputLayoutNewPassword.setError(fragment.getActivity()
                            .getString(it.obvetro.mylife.R.string.string_questo_non_puo_esser_vuoto));
                    fragment.highlightField(fragment.binding.newPassword);
                    fragment.focusField(fragment.binding.newPassword);
                    valid = false;
                }
            } else {
                fragment.binding.inputLayoutConfirmation.setError(fragment.getActivity()
                        .getString(it.obvetro.mylife.R.string.string_questo_non_puo_esser_vuoto));
                fragment.highlightField(fragment.binding.confirmationField);
                fragment.focusField(fragment.binding.confirmationField);
                valid = false;
            }
            if (valid) {
                // non-cancelable dialog shown while the request runs
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                builder.setView(it.obvetro.mylife.R.layout.load_more_content);
                // Makes the dialog non-cancelable, so it stays up until ResetPasswordCallback2,
                // which receives it, closes it.
                builder.setCancelable(false);
                AlertDialog dialog = builder.create();
                dialog.show();
                // The request takes getText() directly from the code and new-password fields, not
                // the trimmedText values checked above.
                ResetPasswordConfirmRequest request = new ResetPasswordConfirmRequest(fragment.binding.confirmationField.getText().toString(),
                        fragment.binding.newPassword.getText().toString());
                // Runs only after dialog.show(), so the dialog is already on screen when
                // ResetPasswordCallback2 receives it.
                SessionManager.instance.apiClient.execute(request, new ResetPasswordCallback2(fragment, dialog));
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
