package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import it.obvetro.mylife.fragments.MyLifeToEneganFragment;

/**
 * Has no bindable expressions: f() only clears the flags.
 */
public class MyLifeToEneganImageBinding extends MyLifeToEneganBinding {

    public long dirtyFlags = -1L;

    public MyLifeToEneganImageBinding(a.b.e_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.n(bindingComponent, view, 1, null, null));
    }

    private MyLifeToEneganImageBinding(a.b.e_2 bindingComponent, View view, Object[] object) {
        super(bindingComponent, view, 0, (AppCompatImageView) object[0]);
        this.imageView.setTag(null);
        view.setTag(c.a.a.a.a_2.dataBinding, this);
        this.k();
    }

    @Override
    public void f() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean j() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }


    @Override
    public void k() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.r();
    }

    @Override
    public boolean o(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }

    /**
     * Does nothing; the fragment is neither stored nor marked dirty.
     */
    @Override
    public void setFragment(MyLifeToEneganFragment myLifeToEneganFragment) {
    }
}
