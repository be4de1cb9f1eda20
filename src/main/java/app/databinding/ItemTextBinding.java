/*
 * Puts a PdrSupplyItem's pdr into one TextView that doubles as the root, and hides the view when
 * no pdr is available. setItem() observes the item under local field 0, and property ids 0 and 2
 * set bits 1 and 2, while invalidateAll() sets bit 4. executeBindings() applies both the text and
 * the visibility whenever any bit in mask 7 is set.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import app.model.PdrSupplyItem;

public class ItemTextBinding extends ItemBinding {

    public final TextView textView;
    public long dirtyFlags = -1L;

    public ItemTextBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private ItemTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1);
        // Only one view is bound, so slot 0 is the root and textView at once.
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        // Stores this binding on the root so it can be fetched from the view.
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String pdr = null;
        PdrSupplyItem pdrSupplyItem = this.item;
        // Bits 1, 2 and 4 form mask 7. The three sources are a new item, a change to property 2,
        // and invalidateAll().
        long changed = dirty & 7L;
        // For example, a null item or null pdr gives null text and GONE, while any non-null pdr
        // keeps the view visible.
        int visibility = View.VISIBLE;
        if (changed != 0L) {
            if (pdrSupplyItem != null) {
                pdr = pdrSupplyItem.pdr;
            }
            boolean hasPdr = pdr != null;
            if (changed != 0L) {
                dirty |= hasPdr ? 16L : 8L;
            }
            // Hide the text when there is no PDR
            if (!hasPdr) {
                // A null PDR takes no layout space.
                visibility = View.GONE;
            }
        }
        if ((dirty & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.textView, pdr);
            this.textView.setVisibility(visibility);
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
            // Sets bit 4 alone, replacing earlier bits, so the next bind refreshes text and
            // visibility.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeItem((PdrSupplyItem) object, fieldId);
    }

    private boolean onChangeItem(PdrSupplyItem changedItem, int fieldId) {
        // Property ids 0 and 2 each set their own bit inside mask 7. Any other id returns false
        // and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }
            case 2: {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void setItem(PdrSupplyItem pdrSupplyItem) {
        // Observing the item first lets onFieldChange() route its events under local field 0.
        this.updateRegistration(0, pdrSupplyItem);
        this.item = pdrSupplyItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(8);
        this.requestRebind();
    }


}
