/*
 * Same checkbox binding on the MainActivityLayoutBinding base: the root checkbox gets a
 * CheckedChangeListener (source id 1) on a full rebind, and every checked change is passed to
 * MainActivity.onNavItemChecked. The constructor's invalidateAll replaces the initial all-ones
 * flags with bit 2 and requests the first rebind. setActivity records the activity and sets bit 1,
 * which executeBindings does not act on, since the callback reads the activity field at event
 * time.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import app.listeners2.CheckedChangeListener;
import it.obvetro.mylife.activities.MainActivity;

public class MainCheckBoxBindingImpl extends MainActivityLayoutBinding implements CheckedChangeListener.Callback {
    public final CheckBox checkBox;
    /**
     * Bit 1 marks a new activity and bit 2 a full rebind; only bit 2 makes executeBindings touch
     * the view.
     */
    public long dirtyFlags = -1L;
    public final CompoundButton.OnCheckedChangeListener checkedListener;

    public MainCheckBoxBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private MainCheckBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The single mapped slot is the root itself, which must be a CheckBox for this cast to
        // succeed.
        this.checkBox = (CheckBox) bindings[0];
        this.checkBox.setTag(null);
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
        this.checkedListener = new CheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags together keeps a concurrent setter's bit for the following
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Attaches the listener through the binding adapter, passing null for the adapter's other
        // listener argument.
        if ((dirtyFlags & 2) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, this.checkedListener, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setActivity(MainActivity activity) {
        this.activity = activity;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemChecked(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1) {
        MainActivity activity = this.activity;
        // A checked change before setActivity is ignored.
        if (activity != null) {
            activity.onNavItemChecked(callbackArg_0, callbackArg_1);
        }
    }
}
