/*
 * Binds a root RelativeLayout that holds a RecyclerView and an included header layout, and keeps
 * the header's binding in step with its own. The static tables tell mapBindings where each view
 * lands in a three-slot array, and the private constructor hands that array to RecyclerBinding.
 * Dirty bits are set by invalidateAll and by header changes reported through onFieldChange.
 * executeBindings clears them and then runs the header's pending bindings, and hasPendingBindings
 * reports pending work on either side.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import it.obvetro.mylife.R;

public class BillsBindingImpl extends RecyclerBinding  {

    public static final IncludedLayouts includes;
    static {
        // Three slots, one per mapped view. Entry 0 lists the layouts included directly under the
        // root, which here is only the header, placed at slot 1.
        includes = new IncludedLayouts(3);
        String[] layouts = {"header_download_bills"};
        int[] indexes = {1};
        int[] layoutIds = {R.layout.header_download_bills};
        includes.layouts[0] = layouts;
        includes.indexes[0] = indexes;
        includes.layoutIds[0] = layoutIds;
    }
    public static final SparseIntArray idsMap;
    static {
        idsMap = new SparseIntArray();
        // The RecyclerView is found by its id and stored at slot 2. Slot 0, the root, has no entry
        // here.
        idsMap.put(R.id.bills_recycler, 2);
    }
    // views
    public final RelativeLayout root;

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 2.
     */
    public long dirtyFlags = -1L;

    public BillsBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Local field count 1 passed on below reserves local field 0, which onFieldChange maps to
        // the header.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, idsMap));
    }

    private BillsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (RecyclerView) bindings[2],
                (HeaderDownloadBillsBinding) bindings[1]);
        ViewDataBinding header = this.header;
        if (header != null) {
            // the included header binding points back to this binding
            setContainedBinding(header);
        }

        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);

        view.setTag(com.android.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // None of this binding's own views carry bound data, so clearing the flags is all it
            // does before running the header's bindings.
            dirtyFlags = 0;
        }
        executeBindingsOn(header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending here, even when this binding's own
        // flags are clear.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // Invalidating the header as well makes the next pass rebind it too.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((HeaderDownloadBillsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(HeaderDownloadBillsBinding header, int fieldId) {
        // Only field id 0 of the header marks bit 1 dirty. Any other id returns false and leaves
        // the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
