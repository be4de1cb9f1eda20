/*
 * Binds the login screen so that five text views forward clicks to the fragment or its listener.
 * The constructor maps 15 view slots and clears the binding tags on the root and the five
 * clickable text views. It then creates five ClickListener objects whose source ids 1 to 5 are the
 * cases onItemClick switches on, and invalidateAll makes the first pass attach them. setFragment
 * only stores the fragment, and each handler reads it at click time. A click while the fragment or
 * its listener is null is ignored.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.login.widget.LoginButton;

import it.obvetro.mylife.R;
import it.obvetro.mylife.fragments.LoginFragment;

import app.listeners2.ClickListener;

public class LoginBinding extends AbstractLoginBinding implements ClickListener.ClickCallback {

    /**
     * Slots 6 to 14 are found by these ids; slots 0 to 5 come from the layout's binding tags, with
     * slot 0 being the scroll view root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.layout_facebook_login, 7);
        sViewsWithIds.put(R.id.facebook_login_button, 8);
        sViewsWithIds.put(R.id.text_credentials_access, 9);
        sViewsWithIds.put(R.id.input_layout_client_code, 10);
        sViewsWithIds.put(R.id.client_code, 11);
        sViewsWithIds.put(R.id.input_layout_password, 12);
        sViewsWithIds.put(R.id.password, 13);
        sViewsWithIds.put(R.id.textView2, 14);
    }

    // views
    public final NestedScrollView scrollView;
    // listeners
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback9;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback8;
    /**
     * No field's number matches the source id it carries; the constructor pairs them, for example
     * mCallback6 with id 1.
     */
    public final View.OnClickListener mCallback6;

    // Invalidate flag, one for each set of bindings.
    public long mDirtyFlags = -1L;

    public LoginBinding(final DataBindingComponent bindingComponent, final View root) {
        // 15 sizes the slot array; mapBindings walks the view tree from root and fills the slots
        // by binding tag or by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private LoginBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Passes 0 observed fields; the fragment variable is stored as a plain field, not
        // registered for change events.
        super(bindingComponent, root, 0,
                (TextView) bindings[4], (AutoCompleteTextView) bindings[11], (LoginButton) bindings[8],
                (TextInputLayout) bindings[10], (TextInputLayout) bindings[12], (LinearLayout) bindings[7],
                (TextView) bindings[2], (TextView) bindings[5], (EditText) bindings[13],
                (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[9],
                (TextView) bindings[6], (TextView) bindings[14]);
        this.titleText.setTag(null);
        this.helpText.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.credentialsText.setTag(null);
        this.footerText.setTag(null);
        this.registerText.setTag(null);
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback10 = new ClickListener(this, 5);
        mCallback9 = new ClickListener(this, 4);
        mCallback7 = new ClickListener(this, 2);
        mCallback8 = new ClickListener(this, 3);
        mCallback6 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for the listener attachments, the only work executeBindings does.
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFragment(LoginFragment fragment) {
        this.fragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only bit 0x1 is set, and executeBindings tests only 0x2, so a fragment change
        // re-attaches nothing; the handlers pick up the new fragment on the next click.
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
            // The flags are read and cleared under the lock, so a setFragment call made during the
            // pass keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Trace for a click on helpText: mCallback7 carries id 2, and onItemClick routes case 2 to
        // _internalCallbackOnItemClick_1, which calls fragment.performLogin().
        if ((dirtyFlags & 0x2L) != 0) {
            // titleText maps to id 4 and onRegistrationRequestedConfirmation, credentialsText to
            // id 5 and openResetPassword, footerText to id 1 and openNeedHelp, and registerText to
            // id 3 and onRegisterRequested.
            this.titleText.setOnClickListener(mCallback9);
            this.helpText.setOnClickListener(mCallback7);
            this.credentialsText.setOnClickListener(mCallback10);
            this.footerText.setOnClickListener(mCallback6);
            this.registerText.setOnClickListener(mCallback8);
        }
    }

    // callback impls
    private void _internalCallbackOnItemClick(int sourceId , View callbackArg_0) {
        // fragment
        LoginFragment fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = (fragment) != (null);
        // A missing fragment or listener makes the click do nothing instead of throwing.
        if (fragmentJavaLangObjectNull) {
            // fragment.listener
            LoginFragment.OnFragmentInteractionListener fragmentListener = fragment.listener;
            if (fragmentListener != null) {
                fragmentListener.openNeedHelp();
            }
        }
    }
    /**
     * Unlike the other handlers, this one calls the fragment itself, so it needs a fragment but no
     * listener.
     */
    private void _internalCallbackOnItemClick_1(int sourceId , View callbackArg_0) {
        // fragment
        LoginFragment fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            fragment.performLogin();
        }
    }
    private void _internalCallbackOnItemClick_2(int sourceId , View callbackArg_0) {
        // fragment
        LoginFragment fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            // fragment.listener
            LoginFragment.OnFragmentInteractionListener fragmentListener = fragment.listener;
            if (fragmentListener != null) {
                fragmentListener.onRegisterRequested();
            }
        }
    }
    private void _internalCallbackOnItemClick_3(int sourceId , View callbackArg_0) {
        // fragment
        LoginFragment fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            // fragment.listener
            LoginFragment.OnFragmentInteractionListener fragmentListener = fragment.listener;
            if (fragmentListener != null) {
                fragmentListener.onRegistrationRequestedConfirmation();
            }
        }
    }
    private void _internalCallbackOnItemClick_4(int sourceId , View callbackArg_0) {
        // fragment
        LoginFragment fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            // fragment.listener
            LoginFragment.OnFragmentInteractionListener fragmentListener = fragment.listener;
            if (fragmentListener != null) {
                fragmentListener.openResetPassword();
            }
        }
    }
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // An id outside 1 to 5 matches no case, and the click is dropped.
        switch(sourceId) {
            case 1: {
                this._internalCallbackOnItemClick(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                this._internalCallbackOnItemClick_1(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                this._internalCallbackOnItemClick_2(sourceId, callbackArg_0);
                break;
            }
            case 4: {
                this._internalCallbackOnItemClick_3(sourceId, callbackArg_0);
                break;
            }
            case 5: {
                this._internalCallbackOnItemClick_4(sourceId, callbackArg_0);
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
