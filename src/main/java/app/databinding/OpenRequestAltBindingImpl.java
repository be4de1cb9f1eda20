/*
 * Wires the submit button of an open-request form to OpenRequestFragment.submitRequest through a
 * ClickListener. mapBindings fills an eight-slot view array from idsMap and the views' binding
 * tags. The private constructor passes six of those views to OpenRequestBinding and keeps the root
 * scroll view here. The listener is attached in executeBindings only when bit 2 is dirty, which
 * invalidateAll sets. Setting the fragment marks bit 1, which no binding step reads, because the
 * fragment is only looked up when a click arrives.
 */
package app.databinding;

import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import app.listeners2.ClickListener;
import it.obvetro.mylife.R;
import it.obvetro.mylife.fragments.OpenRequestFragment;

public class OpenRequestAltBindingImpl extends OpenRequestBinding implements ClickListener.ClickCallback {

    public static final SparseIntArray idsMap;
    static {
        // Slots 0 and 1, the scroll view and the submit button, have no id entry here. The other
        // six slots are found by these ids.
        idsMap = new SparseIntArray();
        idsMap.put(R.id.textView, 2);
        idsMap.put(R.id.textView2, 3);
        idsMap.put(R.id.type_point, 4);
        idsMap.put(R.id.point, 5);
        idsMap.put(R.id.type_request, 6);
        idsMap.put(R.id.text_request, 7);
    }
    // views
    public final NestedScrollView scrollView;

    /**
     * Built with this binding as its callback and source id 1.
     */
    public final android.view.View.OnClickListener clickListener;

    /**
     * All bits are set until the constructor's invalidateAll leaves just bit 2.
     */
    public long dirtyFlags = -1L;

    public OpenRequestAltBindingImpl(android.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, idsMap));
    }

    private OpenRequestAltBindingImpl(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base constructor's parameter order differs from slot order. For example, slot 5
        // (R.id.point) becomes pointSpinner and slot 4 (R.id.type_point) becomes typePointSpinner.
        super(bindingComponent, view, 0, (Spinner) bindings[5],
                (Button) bindings[1],
                (EditText) bindings[7],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (Spinner) bindings[4],
                (Spinner) bindings[6]);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Binding tags on the root and the button are cleared after mapping. The root view instead
        // carries this binding under the dataBinding key below.
        this.submitButton.setTag(null);

        view.setTag(com.android.databinding.library.R.id.dataBinding, this);

        // The listener is assigned before invalidateAll, whose requested rebind attaches it.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidate sets bit 2, so the listener is attached again only after
        // invalidateAll, not after each fragment change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitButton.setOnClickListener(clickListener);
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observables are registered and every change report is
        // ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setOpenRequestFragment(OpenRequestFragment openRequestFragment) {
        this.fragment = openRequestFragment;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Announces property id 5 to observers of this binding before the rebind request.
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // The fragment is read at click time, so one set after binding still gets clicks. With no
        // fragment set, the click does nothing.
        OpenRequestFragment openRequestFragment = fragment;
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (openRequestFragment) != (null);
        if (fragmentJavaLangObjectNull) {



            openRequestFragment.submitRequest();
        }
    }
}
