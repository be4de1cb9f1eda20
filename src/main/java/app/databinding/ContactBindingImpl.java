/*
 * Connects a scrolling contact layout to a ContactFragment, so that tapping three text views
 * either dials one of two phone numbers taken from string resources or asks the fragment to send
 * an email. Construction maps the views, passes them to ContactBinding and creates one
 * ClickListener per action, with ids 3, 1 and 2 that onItemClick maps back to those actions.
 * executeBindings attaches the listeners only when dirty bit 0x2 is set, and invalidateAll is what
 * sets it. setContactFragment sets bit 0x1 alone, because the handlers look up the fragment at
 * click time.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import app.listeners2.ClickListener;
import it.obvetro.mylife.R;
import it.obvetro.mylife.fragments.ContactFragment;
import android.databinding.DataBindingComponent;

public class ContactBindingImpl extends ContactBinding implements ClickListener.ClickCallback {

    /**
     * Id-to-slot table that mapBindings uses for slots 4 through 9. The three clickable views in
     * slots 1 to 3 are found by their binding tags instead, and slot 0 holds the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * -1L sets all 64 bits; invalidateAll in the constructor narrows it to 0x2 before any pass
     * runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.textView2, 6);
        sViewsWithIds.put(R.id.textView3, 7);
        sViewsWithIds.put(R.id.textView4, 8);
        sViewsWithIds.put(R.id.textView5, 9);
    }

    public final android.support.v4.widget.NestedScrollView root;
    public final android.view.View.OnClickListener emailCallback;
    public final android.view.View.OnClickListener landlineCallback;
    public final android.view.View.OnClickListener mobileCallback;

    public ContactBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 10 passed to mapBindings is the slot count, one more than the highest slot, 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
        );
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.root = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.root.setTag(null);
        this.thirdText.setTag(null);
        // Attaching the binding to the root under the library's dataBinding key allows it to be
        // looked up from that view later.
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
        this.emailCallback = new ClickListener(this, 3);
        this.landlineCallback = new ClickListener(this, 1);
        this.mobileCallback = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int id, View
            view) {
        // Any id other than 1, 2 and 3 falls through the switch, and each case also does nothing
        // while no fragment has been set.
        switch (id) {
            case 1: {
                ContactFragment fragment = this.mContactFragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.dialPhone(fragment.getString(R.string.greennumber_call_from_landline));
                }
                break;
            }
            case 2: {
                ContactFragment fragmentCallContactFragmentDialPhone = this.mContactFragment;
                boolean fragmentCallContactFragmentDialPhoneJavaLangObjectNull = (fragmentCallContactFragmentDialPhone) != (null);
                if (fragmentCallContactFragmentDialPhoneJavaLangObjectNull) {
                    fragmentCallContactFragmentDialPhone.dialPhone(fragmentCallContactFragmentDialPhone.getString(R.string.greennumber_call_from_mobile));
                }
                break;
            }
            case 3: {
                ContactFragment fragmentCallContactFragmentSendEmail = this.mContactFragment;
                boolean fragmentCallContactFragmentSendEmailJavaLangObjectNull = (fragmentCallContactFragmentSendEmail) != (null);
                if (fragmentCallContactFragmentSendEmailJavaLangObjectNull) {
                    fragmentCallContactFragmentSendEmail.sendEmail();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setContactFragment that races with
        // this pass leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: construction leaves 0x2 and setting the fragment adds 0x1, giving 0x3, so the
        // listeners go on in that pass. Setting a new fragment afterwards gives only 0x1, and 0x1
        // & 0x2 is 0, so nothing is redone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstText.setOnClickListener(this.landlineCallback);
            this.secondText.setOnClickListener(this.mobileCallback);
            this.thirdText.setOnClickListener(this.emailCallback);
        }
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
        }
        return false;
    }

    @Override
    public void setContactFragment(ContactFragment contactFragment) {

        this.mContactFragment = contactFragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

}
