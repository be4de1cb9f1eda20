/*
 * Binds the variant of the bill filter layout that adds a TLC radio button beside light and gas,
 * filling the same HeaderDownloadBillsBinding fields as InvoiceFilterBinding plus the TLC one. It
 * has no binding variables, so its dirty flag only records whether the first executeBindings has
 * run.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import it.obvetro.mylife.R;

public class InvoiceFilterTlcBinding extends HeaderDownloadBillsBinding {
    // views
    @NonNull
    public final android.support.percent.PercentRelativeLayout rootLayout;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Eight ids take slots 1 to 8 of the nine-slot array from mapBindings; slot 0 is the root
        // layout.
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.invoice_year_filter, 2);
        sViewsWithIds.put(R.id.invoice_month_filter, 3);
        sViewsWithIds.put(R.id.pod_pdr_filter, 4);
        sViewsWithIds.put(R.id.type_invoice_filter, 5);
        sViewsWithIds.put(R.id.light_invoice, 6);
        sViewsWithIds.put(R.id.gas_invoice, 7);
        sViewsWithIds.put(R.id.tlc_invoice, 8);
    }

    public InvoiceFilterTlcBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private InvoiceFilterTlcBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Same argument order as InvoiceFilterBinding, with the tlc_invoice button from slot 8 in
        // the place where that binding passes null.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.rootLayout = (android.support.percent.PercentRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
        // Sets flag 0x1, so hasPendingBindings stays true until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
