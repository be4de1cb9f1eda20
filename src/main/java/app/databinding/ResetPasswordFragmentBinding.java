package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import app.api.model.request.ConfirmResetPasswordRequest;
import app.callbacks.ResetPasswordCallback;
import app.listeners2.ClickListener;
import app.network.ApiManager;

import com.mapbox.mapboxsdk.R;

import it.obvetro.mylife.fragments.ResetPasswordFragment;

/**
 * Confirm step of the password reset: checks code, password and confirmation, then sends the
 * request.
 */
public class ResetPasswordFragmentBinding extends ConfirmationBinding implements ClickListener.OnClickListener {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // title comes from the mapbox R class while the other ids come from the app R class; the
        // two must resolve to the view in this layout.
        sViewsWithIds.put(R.id.title, 2);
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

    public ResetPasswordFragmentBinding(@Nullable a.b.e_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ResetPasswordFragmentBinding(a.b.e_2 bindingComponent, View root, Object[] bindings) {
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
        this.previousButton.setTag(null);
        root.setTag(c.a.a.a.a_2.dataBinding, this);
        this.mcallback1 = new ClickListener(this, 1);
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
    public void setFragment(@Nullable ResetPasswordFragment.ConfirmationFragment fragment) {
        this.fragment = fragment;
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
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.previousButton.setOnClickListener(mcallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int arg0, android.view.View arg1) {
        // localize variables for thread safety
        ResetPasswordFragment.ConfirmationFragment fragment = this.fragment;
        boolean valid = true;

        // Without a fragment the click is ignored and no validation or request is made.
        boolean fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            c.e.a.a.d.o.d0.a_2.f(fragment.getActivity());
            String code = c.a.b.a.a_2.l(fragment.binding.code);
            // The two emptiness checks test the same thing; a whitespace-only entry is not empty
            // by either check.
            if (!code.isEmpty() && !TextUtils.isEmpty(code)) {
                fragment.binding.inputLayoutCode.setErrorEnabled(false);
                String password = c.a.b.a.a_2.l(fragment.binding.password);
                if (!password.isEmpty() && !TextUtils.isEmpty(password)) {
                    fragment.binding.inputLayoutPassword.setErrorEnabled(false);
                    String passwordConfirmation = c.a.b.a.a_2.l(fragment.binding.passwordConfirmation);
                    if (!passwordConfirmation.isEmpty() && !TextUtils.isEmpty(passwordConfirmation)) {
                        // Passwords must match exactly, case included; a mismatch marks the
                        // confirmation field.
                        if (password.equals(passwordConfirmation)) {
                            fragment.binding.inputLayoutPasswordConfirmation.setErrorEnabled(false);
                        } else {
                            fragment.binding.inputLayoutPasswordConfirmation.setError(fragment.getActivity()
                                    .getString(it.obvetro.mylife.R.string.string_le_password_inserite_non_corrispondono));
                            fragment.highlightField(fragment.binding.passwordConfirmation);
                            fragment.focusField(fragment.binding.passwordConfirmation);
                            valid = false;
                        }
                    } else {
                        fragment.binding.inputLayoutPasswordConfirmation.setError(fragment.getActivity()
                                .getString(it.obvetro.mylife.R.string.string_questo_non_puo_esser_vuoto));
                        fragment.highlightField(fragment.binding.passwordConfirmation);
                        fragment.focusField(fragment.binding.passwordConfirmation);
                        valid = false;
                    }
                } else {
                    fragment.binding.inputLayoutPassword.setError(fragment.getActivity()
                            .getString(it.obvetro.mylife.R.string.string_questo_non_puo_esser_vuoto));
                    fragment.highlightField(fragment.binding.password);
                    fragment.focusField(fragment.binding.password);
                    valid = false;
                }
            } else {
                fragment.binding.inputLayoutCode.setError(fragment.getActivity()
                        .getString(it.obvetro.mylife.R.string.string_questo_non_puo_esser_vuoto));
                fragment.highlightField(fragment.binding.code);
                fragment.focusField(fragment.binding.code);
                valid = false;
            }
            // The request is sent only once every check has passed; otherwise the fields just show
            // their errors.
            if (valid) {
                // non-cancelable dialog shown while the request runs
                a.c.l.a.i_2.a_2 builder = new a.c.l.a.i_2.a_2(fragment.getActivity());
                builder.c(it.obvetro.mylife.R.layout.load_more_content);
                // Makes the dialog non-cancelable, so it stays up until ResetPasswordCallback,
                // which receives it, closes it.
                builder.a_5.k = false;
                a.c.l.a.i_2 dialog = builder.a();
                dialog.show();
                // The request reads the raw EditText text, not the values returned by the helper
                // used for validation.
                ConfirmResetPasswordRequest request = new ConfirmResetPasswordRequest(fragment.binding.code.getText().toString(),
                        fragment.binding.password.getText().toString());
                ApiManager.instance.api.resetPassword(request, new ResetPasswordCallback(fragment, dialog));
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
