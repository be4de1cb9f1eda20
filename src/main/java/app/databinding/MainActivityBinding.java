/*
 * Binds the main activity's content layout so that the toolbar and a button call back into the
 * activity. The constructor maps 9 view slots, clears the binding tags on the coordinator layout,
 * button and toolbar, and tags the root with this binding. It creates two ClickListener objects
 * before invalidating, so the first pass attaches them. setActivity only stores the activity, and
 * the handlers read mActivity at click time, so clicks before it is set do nothing.
 */
package app.databinding;

import android.content.Intent;
import android.databinding.DataBindingComponent;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import it.obvetro.mylife.R;

import app.listeners2.ClickListener;
import it.obvetro.mylife.activities.MainActivity;
import it.obvetro.mylife.activities.NotificationsActivity;

public class MainActivityBinding extends MainContentBaseBinding implements ClickListener.ClickCallback {

    /**
     * Slots 3 to 8 come from these ids; slots 0 to 2 are the coordinator layout root, the toolbar
     * and the button, found by binding tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(it.obvetro.mylife.R.id.tablet_bottom_bar, 4);
        sViewsWithIds.put(R.id.home, 5);
        sViewsWithIds.put(it.obvetro.mylife.R.id.consumer_area, 6);
        sViewsWithIds.put(it.obvetro.mylife.R.id.news, 7);
        sViewsWithIds.put(it.obvetro.mylife.R.id.social, 8);
    }

    // listeners
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;

    // Invalidate flag, one for each set of bindings.
    public long mDirtyFlags = -1L;

    public MainActivityBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private MainActivityBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0,
                (CoordinatorLayout) bindings[0], (RadioButton) bindings[6], (RadioButton) bindings[5],
                (ImageView) bindings[3], (RadioButton) bindings[7], (Button) bindings[2],
                (RadioButton) bindings[8], (RadioGroup) bindings[4], (Toolbar) bindings[1]);
        this.coordinatorLayout.setTag(null);
        this.button.setTag(null);
        this.toolbar.setTag(null);
        // setRootTag stores this binding on the root so the library can find it again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        // Id 1 routes to goHome and id 2 opens notifications. executeBindings attaches them
        // crosswise: mCallback1 to the toolbar and mCallback2 to the button.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The same 0x2 bit as in the other bindings, written in decimal; it triggers the
            // listener attachment.
            mDirtyFlags = 2;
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
    public void setActivity(MainActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // setActivity sets bit 0x1, which executeBindings never tests, so the listeners stay as
        // attached; the handlers see the new activity on the next click.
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
        // The flags are read and cleared together under the lock, so a setActivity call made
        // during the pass is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This runs after invalidateAll; the listener objects are final, so running it again sets
        // the same instances.
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(mCallback2);
            this.toolbar.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    private void _internalCallbackOnItemClick(int sourceId , View callbackArg_0) {
        // activity
        MainActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.goHome();
        }
    }
    private void _internalCallbackOnItemClick_1(int sourceId , View callbackArg_0) {
        // activity
        MainActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            // An explicit Intent that names NotificationsActivity, built from the activity as
            // context.
            Intent intent = new Intent(activity, NotificationsActivity.class);
            // start only if some activity can handle the intent
            if (intent.resolveActivityInfo(activity.getPackageManager(), 0) != null) {
                // startActivity throws ActivityNotFoundException when nothing resolves, which the
                // check above avoids.
                activity.startActivity(intent);
            }
        }
    }
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Ids other than 1 and 2 match no case, so the click is ignored.
        switch(sourceId) {
            case 1: {
                this._internalCallbackOnItemClick(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                this._internalCallbackOnItemClick_1(sourceId, callbackArg_0);
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
