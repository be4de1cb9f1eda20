/*
 * Abstract base for bindings that hold a MainActivity, which setActivity() assigns and subclass
 * callbacks read.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import it.obvetro.mylife.activities.MainActivity;

public abstract class MainActivityBinding2 extends ViewDataBinding {

    public MainActivity activity;

    public MainActivityBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setActivity(MainActivity activity);
}
