/*
 * Makes three text views of a scrolling contact screen act on a ContactFragment: one dials a
 * landline number, one dials a mobile number and one starts an email. The constructor maps the
 * layout into an array, hands the views to ContactBinding and builds three ClickListener objects
 * with ids 1, 2 and 3, which are the cases onItemClick switches on. Dirty bit 0x2, set by
 * invalidateAll, makes executeBindings attach the listeners. setContactFragment sets only bit 0x1,
 * because each click reads the current fragment itself.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import app.listeners2.ClickListener;
import it.obvetro.mylife.R;
import it.obvetro.mylife.fragments.ContactFragment;
import android.databinding.DataBindingComponent;

public class ContactAlternateBindingImpl extends ContactBinding implements ClickListener.ClickCallback {

    /**
     * Fills slots 4 to 9 of the array that mapBindings builds. Slots 1 to 3 have no entry here, so
     * they are located through the layout's binding tags, and slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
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

    public ContactAlternateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ContactAlternateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Keeps this binding on the root view under the library's dataBinding key so it can be
        // fetched from that view later.
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
        // These ids must stay in step with the cases of onItemClick; an id with no matching case
        // does nothing.
        this.landlineCallback = new ClickListener(this, 1);
        this.mobileCallback = new ClickListener(this, 2);
        this.emailCallback = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int id, View
            view) {
        // The fragment is read when the click happens, so a click before setContactFragment, or
        // after null was set, has no effect.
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
        // Taking and zeroing the flags inside the lock lets bits set during the view work survive
        // for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: a new binding that is then given a fragment holds 0x3, so this branch runs
        // once. A later setContactFragment leaves only 0x1, and 0x1 & 0x2 is 0, so the listeners
        // already attached stay as they are.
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
