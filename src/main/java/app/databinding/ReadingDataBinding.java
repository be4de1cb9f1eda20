/*
 * Abstract binding base holding the PodSupplyItem shown by the reading layout; the subclass's
 * setReadingData observes the item, stores it and requests a rebind.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import app.model.PodSupplyItem;

public abstract class ReadingDataBinding extends ViewDataBinding {
    public PodSupplyItem readingData;

    public abstract void setReadingData(PodSupplyItem podSupplyItem);

    public ReadingDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
