/*
 * Binds a layout whose root view is a single checkbox and forwards its checked-state changes to
 * the bound MainActivity. The constructor maps the root, tags it, builds a CheckedChangeListener
 * with source id 1 and calls invalidateAll, which sets bit 2 and asks for a rebind.
 * executeBindings then attaches the listener. setActivity only stores the activity and sets bit 1,
 * because onItemChecked reads the field when each change happens, so no view needs updating.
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

public class MainCheckBoxBinding2 extends MainActivityBinding3 implements CheckedChangeListener.Callback {
    public final CheckBox checkBox;
    /**
     * Dirty bits: 1 for a new activity, 2 for a full rebind; while any bit is set
     * hasPendingBindings reports true.
     */
    public long dirtyFlags = -1L;
    public final CompoundButton.OnCheckedChangeListener checkedListener;

    public MainCheckBoxBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private MainCheckBoxBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Index 0 of the mapped array is the root, so the checkbox is the layout's root view.
        this.checkBox = (CheckBox) bindings[0];
        this.checkBox.setTag(null);
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
        this.checkedListener = new CheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock, so a bit set while binding runs stays for the next pass
        // instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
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
            this.dirtyFlags |= 1;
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
        // With no activity set, the change is dropped.
        if ((activity != null ? 1 : 0) != 0) {
            activity.onNavItemChecked(callbackArg_0, callbackArg_1);
        }
    }
}
