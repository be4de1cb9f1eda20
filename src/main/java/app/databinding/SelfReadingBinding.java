/*
 * Binds the first self-reading page so the contact button hands the selected supply point to the
 * fragment's listener. The constructor maps 6 view slots, clears the binding tags on the root and
 * the button, creates one ClickListener with source id 1 and invalidates, so the first pass
 * attaches it. On click, the handler reads both spinners through fragment.binding. With a selected
 * point it calls onPodSelected or onPdrSelected, depending on the type spinner, and with none it
 * shows a dialog. setFragment only stores the fragment for the handler to read.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import it.obvetro.mylife.R;
import it.obvetro.mylife.fragments.SelfReadingFirstPageFragment;

import app.listeners2.ClickListener;
import app.model.PdrSupplyItem;
import app.model.PodSupplyItem;
import app.ui.callbacks.FirstPageDismissListener;
import app.ui.callbacks.ReturnToMainListener;

public class SelfReadingBinding extends AbstractSelfReadingBinding implements ClickListener.ClickCallback {

    /**
     * Slots 2 to 5 are found by id; slots 0 and 1, the scroll view root and the contact button,
     * come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.type_point, 4);
        sViewsWithIds.put(R.id.point, 5);
    }

    // views
    public final NestedScrollView mboundView0;
    // listeners
    public final View.OnClickListener mCallback14;

    public long mDirtyFlags = -1L;

    public SelfReadingBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SelfReadingBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0,
                (Button) bindings[1], (Spinner) bindings[5], (TextView) bindings[2],
                (TextView) bindings[3], (Spinner) bindings[4]);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.contactButton.setTag(null);
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback14 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2;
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
    public void setFragment(SelfReadingFirstPageFragment fragment) {
        this.fragment = fragment;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so storing the fragment attaches nothing
            // new.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.contactButton.setOnClickListener(mCallback14);
        }
    }

    // callback impls
    private void _internalCallbackOnItemClick(int sourceId , View callbackArg_0) {
        // fragment
        SelfReadingFirstPageFragment fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = (fragment) != (null);
        // Both the fragment and its listener must be set; otherwise the click does nothing and no
        // dialog is shown.
        if (fragmentJavaLangObjectNull && fragment.listener != null) {
            // Reads the spinners through fragment.binding, not through this binding's own fields;
            // getSelectedItem returns null when the spinner has nothing selected.
            if (fragment.binding.pointSpinner.getSelectedItem() != null) {
                // position 0 of the type spinner is the electricity supply, otherwise gas
                if (fragment.binding.typePointSpinner.getSelectedItemPosition() == 0) {
                    // The selected object is cast to PodSupplyItem here and to PdrSupplyItem
                    // below, so the point spinner's items must match the chosen type position.
                    fragment.listener.onPodSelected((PodSupplyItem) fragment.binding.pointSpinner.getSelectedItem());
                } else {
                    fragment.listener.onPdrSelected((PdrSupplyItem) fragment.binding.pointSpinner.getSelectedItem());
                }
            } else {
                // no supply point of the chosen type: offer to contact support
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                builder.setTitle("Funzione non disponibile");
                // The message follows the same position test: position 0 picks
                // no_light_contract_contact_us, and any other position picks
                // no_gas_contract_contact_us.
                builder.setMessage(fragment.binding.typePointSpinner.getSelectedItemPosition() == 0
                        ? R.string.no_light_contract_contact_us
                        : R.string.no_gas_contract_contact_us);
                // Each button gets a listener built around the fragment; the dialog is created and
                // shown at once.
                builder.setPositiveButton("Contatta", new ReturnToMainListener(fragment));
                builder.setNegativeButton("Annulla", new FirstPageDismissListener(fragment));
                builder.create().show();
            }
        }
    }
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Only one listener exists, so every source id runs the same handler.
        this._internalCallbackOnItemClick(sourceId, callbackArg_0);
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
