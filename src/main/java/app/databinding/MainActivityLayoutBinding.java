/*
 * Abstract binding base for a layout whose only variable is a MainActivity; the field holds the
 * activity that concrete subclasses read when their views fire callbacks.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import it.obvetro.mylife.activities.MainActivity;

public abstract class MainActivityLayoutBinding extends ViewDataBinding {
    public MainActivity activity;

    public abstract void setActivity(MainActivity mainActivity);

    public MainActivityLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
