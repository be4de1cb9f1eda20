/*
 * Abstract data-binding base that keeps the MainActivity used as layout variable; a subclass's
 * setActivity stores it, sets a dirty bit and requests a rebind.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import it.obvetro.mylife.activities.MainActivity;

public abstract class MainActivityBinding3 extends ViewDataBinding {
    public MainActivity activity;

    public abstract void setActivity(MainActivity activity);

    public MainActivityBinding3(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
