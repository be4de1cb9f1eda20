/*
 * Binds a scrolling layout whose only view with an id, the title, becomes titleView. It has no
 * expressions, so the dirty flag only records whether a pass is pending, and executeBindings just
 * clears it.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import it.obvetro.mylife.R;

import android.databinding.DataBindingComponent;

public class TitleBindingImpl extends TitleBinding {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // The title id comes from the app R class imported above, so the layout has to use that
        // id.
        sViewsWithIds.put(R.id.title, 1);
    }

    public final android.support.v4.widget.NestedScrollView root;

    public TitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the root NestedScrollView and 1 for the view with the title id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private TitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.root = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.root.setTag(null);
        // Tagging the root with this binding under the library key lets the binding be looked up
        // from the view.
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the single bit makes hasPendingBindings report true until the next
            // executeBindings pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
