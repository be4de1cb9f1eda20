/*
 * Abstract binding that exposes one TextView, titleView, and leaves everything else to
 * ViewDataBinding and its subclass.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class TitleBinding extends ViewDataBinding {

    public final android.widget.TextView titleView;

    public TitleBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }
}
