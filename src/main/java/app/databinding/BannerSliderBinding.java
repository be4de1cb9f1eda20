/*
 * Binds a banner slide layout so that a click on its root frame goes to the listener of the
 * fragment last passed to setFragment. The constructor maps the layout's views, clears their
 * binding tags, creates one ClickListener with source id 1 and calls invalidateAll, so the first
 * binding pass attaches that listener. setFragment stores the fragment and requests a rebind that
 * attaches nothing new. The click handler reads mFragment when the click happens. Dirty-flag
 * updates are synchronized because setters and the binding pass may run on different threads.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import it.obvetro.mylife.R;
import it.obvetro.mylife.fragments.BannerSliderFragment;

import app.listeners2.ClickListener;

public class BannerSliderBinding extends BannerSliderBaseBinding implements ClickListener.ClickCallback {

    /**
     * Maps layout ids to slots in the array that mapBindings fills; the 3 passed to mapBindings
     * sizes that array, and slot 0 holds the root frame cast at mboundView0.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_image, 1);
        // This id is the app's own R.id.text, so it resolves to the id actually used in the
        // layout.
        sViewsWithIds.put(R.id.text, 2);
    }

    // views
    public final FrameLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback1;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before any
     * binding pass runs.
     */
    public long mDirtyFlags = -1L;

    public BannerSliderBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private BannerSliderBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the binding tag that mapBindings read to place this view in slot 0.
        this.mboundView0.setTag(null);
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks the variable-free binding, which attaches the click listener;
            // executeBindings tests only this bit.
            mDirtyFlags = 0x2;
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

    @Override
    public void setFragment(BannerSliderFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    private void _internalCallbackOnItemClick(int sourceId , View callbackArg_0) {
        // fragment
        BannerSliderFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            // fragment.listener
            BannerSliderFragment.BannerSliderOnClickListener fragmentListener = fragment.listener;
            if (fragmentListener != null) {
                fragmentListener.onBannerClick(fragment.banner);
            }
        }
    }
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        this._internalCallbackOnItemClick(sourceId, callbackArg_0);
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
