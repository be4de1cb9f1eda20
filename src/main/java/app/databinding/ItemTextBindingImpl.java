/*
 * Shows the pod string of a PodSupplyItem in a single TextView and hides the view when there is no
 * pod. setReadingData registers the item for change events and marks it dirty, and onFieldChange
 * turns those events into further dirty bits. executeBindings takes and clears the bits under the
 * lock, then writes the text and visibility when any of the low three bits is set.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import app.model.PodSupplyItem;

public class ItemTextBindingImpl extends ReadingDataBinding  {

    // views
    public final TextView textView;

    /**
     * Bit 1 marks a newly set or changed item, bit 2 a change to field id 3 of the item, and bit 4
     * a full invalidate. The constructor resets this to 4.
     */
    public long dirtyFlags = -1L;

    public ItemTextBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private ItemTextBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1);
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);

        view.setTag(com.android.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a bit set by another thread
            // during the rebind is kept for the next pass rather than lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String readingDataPod = null;
        PodSupplyItem readingData = this.readingData;

        // Mask 7 covers bits 1, 2 and 4, so any of them leads to a refresh. For example, after
        // invalidateAll the flags are 4, 4 & 7 = 4, and the view is rewritten.
        long flagCheck = dirtyFlags & 7L;
        int readingTextVisibility = View.VISIBLE;
        if (flagCheck != 0L) {
            if (readingData != null) {
                readingDataPod = readingData.pod;
            }
            boolean hasPod = readingDataPod != null;

            if (flagCheck != 0) {
                dirtyFlags |= hasPod ? 16L : 8L;
            }

            // A null pod, or a null item, hides the view.
            readingTextVisibility = hasPod ? View.VISIBLE : View.GONE;

        }
        if ((dirtyFlags & 7L) != 0) {
            // Text and visibility are written in the same pass, so both always reflect the same
            // item.
            TextViewBindingAdapter.setText(this.textView, readingDataPod);
            this.textView.setVisibility(readingTextVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeReadingDataPod((PodSupplyItem) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 1 and field id 3 sets bit 2. Both fall inside the mask executeBindings
     * checks, and any other id returns false.
     */
    private boolean onChangeReadingDataPod(PodSupplyItem podSupplyItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 3) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setReadingData(PodSupplyItem readingData) {
        // Registering at local field 0 routes this item's change events to onFieldChange with
        // localFieldId 0. A null item clears that registration.
        updateRegistration(0, readingData);
        this.readingData = readingData;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Announces property id 9 to observers of this binding before asking for a rebind.
        notifyPropertyChanged(9);
        requestRebind();
    }
}
