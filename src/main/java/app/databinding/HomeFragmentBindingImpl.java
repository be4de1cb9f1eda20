/*
 * Binds the home fragment's layout: it resolves the scroll view, three image buttons, a green view
 * and a view pager, and wires each button to a fragment method. Three ClickListener objects, with
 * source ids 1, 2 and 3, all call back into onItemClick, which forwards to showPreviousBanner,
 * showNextBanner or openGreenEnergy on whatever fragment is stored at click time. The listeners
 * are attached in executeBindings only when dirty flag 0x2 is set, which invalidateAll does. Dirty
 * flags are read and changed under the object's lock.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import app.listeners2.ClickListener;

import it.obvetro.mylife.R;
import it.obvetro.mylife.fragments.HomeFragment;

public class HomeFragmentBindingImpl extends HomeBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views found by id take these slots in the six-element array from mapBindings; slots 0 to
        // 3, the root and the three buttons, come from the layout's binding tags instead.
        sViewsWithIds.put(R.id.green_view, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    // views
    @NonNull
    public final android.support.v4.widget.NestedScrollView mboundView0;
    // listeners
    public final View.OnClickListener mfragmentClickListenerShowPreviousBannerAndroidViewViewOnClickListener;
    public final View.OnClickListener mfragmentClickListenerOpenGreenEnergyAndroidViewViewOnClickListener;
    public final View.OnClickListener mfragmentClickListenerShowNextBannerAndroidViewViewOnClickListener;

    public HomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 1, 2, 3 and 5 are passed in the order the base binding constructor expects;
        // slot 0, the root scroll view, is kept in this class.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.support.v4.view.ViewPager) bindings[5]
            );
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        // The binding-tag markers are cleared from the resolved views, and the root then gets this
        // binding as its dataBinding tag so it can be found from the view.
        this.mboundView0.setTag(null);
        this.buttonBack.setTag(null);
        this.buttonForward.setTag(null);
        this.buttonRegister.setTag(null);
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
        this.mfragmentClickListenerOpenGreenEnergyAndroidViewViewOnClickListener = new ClickListener(this, 3);
        this.mfragmentClickListenerShowPreviousBannerAndroidViewViewOnClickListener = new ClickListener(this, 1);
        this.mfragmentClickListenerShowNextBannerAndroidViewViewOnClickListener = new ClickListener(this, 2);
        // Marks flag 0x2 so the first executeBindings attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2, the flag executeBindings checks; the fragment flag 0x1 is not needed
            // to attach the listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    /**
     * Setting the fragment needs no rebind of the listeners, because each click reads
     * this.mFragment when it happens.
     */
    @Override
    public void setFragment(@Nullable HomeFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // id of the "fragment" binding variable
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding has no observable fields, so no field change ever causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a flag set while binding runs is kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setFragment alone, dirtyFlags is 0x1 and no listener is set again; after
        // invalidateAll it is 0x2 and all three are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonBack.setOnClickListener(mfragmentClickListenerShowPreviousBannerAndroidViewViewOnClickListener);
            this.buttonForward.setOnClickListener(mfragmentClickListenerShowNextBannerAndroidViewViewOnClickListener);
            this.buttonRegister.setOnClickListener(mfragmentClickListenerOpenGreenEnergyAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number each ClickListener was built with; an unknown id does nothing,
        // and so does a click before a fragment is set.
        switch (sourceId) {
            case 1: {
                HomeFragment fragment = this.mFragment;
                if (fragment != null) {
                    fragment.showPreviousBanner();
                }
                break;
            }
            case 2: {
                HomeFragment fragment = this.mFragment;
                if (fragment != null) {
                    fragment.showNextBanner();
                }
                break;
            }
            case 3: {
                HomeFragment fragment = this.mFragment;
                if (fragment != null) {
                    fragment.openGreenEnergy();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
