/*
 * Binds a point layout rooted at a CheckableRelativeLayout with three text views found by id, none
 * of which carries bound data. Its dirty flags only record whether an invalidate is pending.
 * invalidateAll sets bit 1 and requests a rebind, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import it.obvetro.mylife.R;
import it.obvetro.mylife.widget.CheckableRelativeLayout;

public class PointInfoBindingImpl extends PointInfoBinding  {

    public static final SparseIntArray idsMap;
    static {
        idsMap = new SparseIntArray();
        // Slot 0 is the root. Slots 1 to 3 come from these ids and reach the base constructor in
        // reverse order, address first.
        idsMap.put(R.id.type_point, 1);
        idsMap.put(R.id.code_point, 2);
        idsMap.put(R.id.address_point, 3);
    }
    // views
    public final CheckableRelativeLayout pointLayout;

    /**
     * Starts with all bits set until the constructor's invalidateAll leaves only bit 1.
     */
    public long dirtyFlags = -1L;

    public PointInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, idsMap));
    }

    private PointInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        this.pointLayout = (CheckableRelativeLayout) bindings[0];
        this.pointLayout.setTag(null);

        view.setTag(com.android.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no bound values to write, so a rebind only resets the flags to 0.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing registered, every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
