/*
 * Abstract base for a layout whose exposed view is an AppCompatImageView kept in imageView, with
 * setFragment() left to subclasses.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import it.obvetro.mylife.fragments.MyLifeToEneganFragment;

public abstract class MyLifeToEneganBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;

    public MyLifeToEneganBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView appCompatImageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = appCompatImageView;
    }

    public abstract void setFragment(MyLifeToEneganFragment fragment);
}
