/*
 * Holds one image view that is also the root, and keeps only the dirty-flag bookkeeping that the
 * binding framework calls.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import it.obvetro.mylife.fragments.MyLifeToEneganFragment;

/**
 * Has no bindable expressions: executeBindings() only clears the flags.
 */
public class MyLifeToEneganImageBinding extends MyLifeToEneganBinding {

    /**
     * Starts at all ones. The constructor's invalidateAll() sets it to 2, and the first
     * executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    public MyLifeToEneganImageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private MyLifeToEneganImageBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. Slot 0 is both the root and the image view.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[0]);
        this.imageView.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true only between an invalidateAll() and the next executeBindings().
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
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }

    @Override
    public void setFragment(MyLifeToEneganFragment myLifeToEneganFragment) {
    }
}
