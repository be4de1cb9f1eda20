/*
 * Shows the pod string of an observed PodSupplyItem in one TextView that is also the layout root,
 * hiding the view when there is no value. setReadingData and the item's change events set dirty
 * bits and request a rebind. executeBindings reads the current item, derives text and visibility,
 * and applies both whenever any bit in mask 7 is set.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;
import app.model.PodSupplyItem;

public class ReadingTextBindingImpl extends ReadingDataBinding {
    /**
     * Bits: 1 new or wholly changed item, 2 pod property changed, 4 full rebind; mask 7 accepts
     * any of them.
     */
    public long dirtyFlags = -1L;
    public final TextView valueText;

    public ReadingTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ReadingTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        // The root itself is the text view, at index 0.
        this.valueText = (TextView) bindings[0];
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PodSupplyItem podSupplyItem = this.readingData;
        String valueString = null;
        // 0 is View.VISIBLE, so the view is shown unless the check below sets GONE.
        int valueTextVisibility = 0;
        if ((dirtyFlags & 7L) != 0) {
            boolean hasValue;
            if (podSupplyItem != null) {
                valueString = podSupplyItem.pod;
            }
            // Example: an item whose pod is non-null shows that text and stays visible; a null
            // item gives null text and GONE.
            hasValue = valueString != null;
            if ((dirtyFlags & 7L) != 0) {
                dirtyFlags |= hasValue ? 16L : 8L;
            }
            if (!hasValue) {
                // A null item or a null pod hides the view.
                valueTextVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 7L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, valueString);
            this.valueText.setVisibility(valueTextVisibility);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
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
    public void setReadingData(PodSupplyItem podSupply) {
        // Re-points the slot-0 observer to the new item so its property changes arrive in
        // onFieldChange.
        updateRegistration(0, podSupply);
        this.readingData = podSupply;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReadingData((PodSupplyItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReadingData(PodSupplyItem podSupplyItem, int fieldId) {
        // field id 0 means the whole object changed, 3 only its pod
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        // Any other property is ignored, since only the pod is displayed; returning true asks the
        // library for a rebind.
        if (fieldId != 3) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }
}
