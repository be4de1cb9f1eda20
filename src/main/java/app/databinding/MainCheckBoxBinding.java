package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.listeners2.CheckedChangeListener;
import it.obvetro.mylife.activities.MainActivity;

/**
 * Binds a single checkbox whose check changes go to the main activity.
 */
public class MainCheckBoxBinding extends MainActivityBinding2 implements CheckedChangeListener.CheckedChangeCallback {

    public final CheckBox checkBox;
    public final CompoundButton.OnCheckedChangeListener checkedListener;
    public long dirtyFlags = -1L;

    public MainCheckBoxBinding(a.b.e_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.n(bindingComponent, view, 1, null, null));
    }

    private MainCheckBoxBinding(a.b.e_2 bindingComponent, View view, Object[] object) {
        super(bindingComponent, view, 0);
        this.checkBox = (CheckBox) object[0];
        this.checkBox.setTag(null);
        view.setTag(c.a.a.a.a_2.dataBinding, this);
        this.checkedListener = new CheckedChangeListener(this, 1);
        this.k();
    }

    @Override
    public void f() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirty & 2L) != 0L) {
            // Attaches the listener only on the full rebind (bit 2); setActivity does not reattach
            // it.
            a.b.l.a_2.J(this.checkBox, this.checkedListener, null);
        }
    }

    @Override
    public boolean j() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }


    @Override
    public void k() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.r();
    }

    @Override
    public boolean o(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }

    @Override
    public void setActivity(MainActivity mainActivity) {
        this.activity = mainActivity;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.e(5);
        this.r();
    }

    @Override
    public final void onItemChecked(int sourceId, CompoundButton compoundButton, boolean checked) {
        // Changes are dropped while no activity has been set.
        MainActivity mainActivity = this.activity;
        boolean hasActivity = mainActivity != null;
        if (!hasActivity) return;
        mainActivity.onNavItemChecked(compoundButton, checked);
    }
}
