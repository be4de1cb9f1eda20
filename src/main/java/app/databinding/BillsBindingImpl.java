package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import it.obvetro.mylife.R;

/**
 * Wraps the bills list together with an included header layout and delegates the header's binding
 * passes to it.
 */
public class BillsBindingImpl extends RecyclerBinding  {

    /**
     * The include table is sized for three bindings. Only slot 0, the root, declares an include:
     * header_download_bills goes at binding index 1.
     */
    public static final ViewDataBinding.e_2 includes;
    static {
        includes = new ViewDataBinding.e_2(3);
        String[] layouts = {"header_download_bills"};
        int[] indexes = {1};
        int[] layoutIds = {R.layout.header_download_bills};
        includes.a[0] = layouts;
        includes.b[0] = indexes;
        includes.c[0] = layoutIds;
    }
    public static final SparseIntArray idsMap;
    static {
        idsMap = new SparseIntArray();
        // The RecyclerView goes at binding index 2, after the root (0) and the included header
        // (1).
        idsMap.put(R.id.bills_recycler, 2);
    }
    // views
    public final RelativeLayout root;

    public long dirtyFlags = -1L;

    public BillsBindingImpl(a.b.e_2 bindingComponent, View view) {
        this(bindingComponent, view, n(bindingComponent, view, 3, includes, idsMap));
    }

    private BillsBindingImpl(a.b.e_2 bindingComponent, View view, Object[] bindings) {
        // Observes one local field (the header), which is handled in onFieldChange case 0.
        super(bindingComponent, view, 1, (RecyclerView) bindings[2],
                (HeaderDownloadBillsBinding) bindings[1]);
        ViewDataBinding header = this.header;
        if (header != null) {
            // the included header binding points back to this binding
            header.r = this;
        }

        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);

        view.setTag(c.a.a.a.a_2.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // There are no expressions of its own to apply, so each pass only clears the flags and
        // runs the header's pending bindings.
        header.g();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Still reports pending work when only the included header is dirty.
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
        // Invalidates the header too, so a full rebind covers both layouts.
        header.invalidateAll();
        r();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((HeaderDownloadBillsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(HeaderDownloadBillsBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
