/*
 * Abstract base for rows bound to one PdrSupplyItem, which subclasses store in item through
 * setItem().
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import app.model.PdrSupplyItem;

public abstract class ItemBinding extends ViewDataBinding {

    public PdrSupplyItem item;

    public ItemBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    public abstract void setItem(PdrSupplyItem item);
}
