/*
 * Forwards check changes on a single CheckBox to MainActivity.onNavItemChecked(). The listener is
 * made once in the constructor and attached when the full-rebind bit 2 is set. It reads the
 * activity only when a change fires, so setActivity() needs no reattachment, and changes made
 * before an activity is set are dropped.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.listeners2.CheckedChangeListener;
import it.obvetro.mylife.activities.MainActivity;

public class MainCheckBoxBinding extends MainActivityBinding2 implements CheckedChangeListener.Callback {

    public final CheckBox checkBox;
    public final CompoundButton.OnCheckedChangeListener checkedListener;
    public long dirtyFlags = -1L;

    public MainCheckBoxBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private MainCheckBoxBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.checkBox = (CheckBox) bindings[0];
        this.checkBox.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId, which onItemChecked() does not check.
        this.checkedListener = new CheckedChangeListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirty & 2L) != 0L) {
            // The null third argument attaches checkedListener without a two-way binding listener.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, this.checkedListener, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }

    @Override
    public void setActivity(MainActivity mainActivity) {
        // Bit 1 lies outside the mask 2 used in executeBindings(), so only the field changes. The
        // listener uses the new value at the next check change.
        this.activity = mainActivity;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(5);
        this.requestRebind();
    }

    @Override
    public final void onItemChecked(int sourceId, CompoundButton compoundButton, boolean checked) {
        MainActivity mainActivity = this.activity;
        boolean hasActivity = mainActivity != null;
        if (!hasActivity) return;
        mainActivity.onNavItemChecked(compoundButton, checked);
    }
}
