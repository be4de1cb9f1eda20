/*
 * Binds the linear form of the save-the-planet layout: two images each get a click listener, and
 * both forward clicks to the fragment's onBannerClick. setFragment stores the fragment and sets
 * bit 0x1, invalidateAll sets 0x2, and executeBindings attaches the listeners only for 0x2. The
 * fragment is read when a click arrives, so a replacement fragment receives clicks without a new
 * bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.listeners2.ClickListener;
import android.databinding.DataBindingComponent;
import it.obvetro.mylife.R;
import it.obvetro.mylife.fragments.SaveThePlanetFragment;

public class SaveThePlanetLinearBinding extends SaveThePlanetBinding implements ClickListener.ClickCallback {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView, 3);
  }
  /**
   * 0x1 marks a new fragment and 0x2 a full invalidation; the initial -1 means pending until
   * invalidateAll.
   */
  public long mDirtyFlags = -1L;
  // views
  public final LinearLayout linearLayout;
  // listeners
  public final android.view.View.OnClickListener clickListenerOne;
  public final android.view.View.OnClickListener clickListenerTwo;

  public SaveThePlanetLinearBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private SaveThePlanetLinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        );
    this.leftImage.setTag(null);
    this.rightImage.setTag(null);
    this.linearLayout = (LinearLayout) bindings[0];
    this.linearLayout.setTag(null);

    setRootTag(root);
    // listeners
    clickListenerOne = new ClickListener(this, 1);
    clickListenerTwo = new ClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setFragment(SaveThePlanetFragment fragment) {
    this.mFragment = fragment;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void onItemClick(int sourceId , View callbackArg_0) {
    // Read when the click arrives, so a click with no fragment set is dropped.
    SaveThePlanetFragment fragment = mFragment;
    // fragment != null
    boolean fragmentJavaLangObjectNull = false;

    switch(sourceId) {
      case 1: {
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          fragment.onBannerClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          fragment.onBannerClick(callbackArg_0);
        }
        break;
      }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The listeners are set only on full invalidation. A new fragment (0x1) alone does not
    // reattach them, since they read mFragment themselves.
    if ((dirtyFlags & 0x2L) != 0) {
      this.leftImage.setOnClickListener(clickListenerOne);
      this.rightImage.setOnClickListener(clickListenerTwo);
    }
  }
}
