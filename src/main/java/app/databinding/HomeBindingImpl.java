/*
 * Implements HomeBinding by mapping five views, wrapping each of the three buttons in a
 * ClickListener that carries an id, and routing clicks through onItemClick to the current
 * HomeFragment. Two dirty bits are used: 0x1 when setFragment runs and 0x2 from invalidateAll.
 * executeBindings installs the click listeners only when 0x2 is set, which happens at
 * construction. Because onItemClick reads mFragment when a click arrives, a later setFragment
 * takes effect without reinstalling the listeners.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import app.listeners2.ClickListener;
import it.obvetro.mylife.R;
import it.obvetro.mylife.fragments.HomeFragment;

public class HomeBindingImpl extends HomeBinding implements ClickListener.ClickCallback {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the ViewPager is found by id, at slot 4. The NestedScrollView and the three buttons
    // fill slots 0 to 3 without an id lookup.
    sViewsWithIds.put(R.id.view_pager, 4);
  }

  // views
  public final NestedScrollView mboundView01;

  // listeners
  public final View.OnClickListener mCallback2;

  public final android.view.View.OnClickListener mCallback3;

  public final android.view.View.OnClickListener mCallback1;

  public long mDirtyFlags = -1;

  public HomeBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // the layout's views are mapped once and handed to the base constructor
  private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes null for the unused greenView parameter.
    super(bindingComponent, root, 0, null, (ImageButton) bindings[1], (ImageButton) bindings[2], (ImageButton) bindings[3], (ViewPager) bindings[4]);
    this.buttonBack.setTag(null);
    this.mboundView01 = (NestedScrollView) bindings[0];
    this.mboundView01.setTag(null);
    this.buttonForward.setTag(null);
    this.buttonRegister.setTag(null);
    setRootTag(root);
    // Ids are not in slot order: back is 1 (previous), forward is 2 (next), register is 3.
    mCallback2 = new ClickListener(this, 2);
    mCallback3 = new ClickListener(this, 3);
    mCallback1 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only bit 0x2, the bit that executeBindings checks before attaching the listeners.
      mDirtyFlags = 2;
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
  public void setFragment(HomeFragment fragment) {
    this.mFragment = fragment;
    synchronized(this) {
      // Bit 0x1 makes hasPendingBindings true but does not change what executeBindings does, since
      // that method acts only on 0x2.
      mDirtyFlags |= 1;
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
    // For example, after setFragment alone the flags are 0x1, so no listener is set again.
    if ((dirtyFlags & 0x2L) != 0) {
        this.buttonBack.setOnClickListener(mCallback1);
        this.buttonForward.setOnClickListener(mCallback2);
        this.buttonRegister.setOnClickListener(mCallback3);
    }
  }

  @Override
  public final void onItemClick(int id, View view) {
    // fragment
    HomeFragment fragment = mFragment;
    // fragment != null
    boolean fragmentJavaLangObjectNull = (fragment) != (null);
    // With no fragment set, every click is dropped. An id other than 1, 2 or 3 is also ignored.
    if (fragmentJavaLangObjectNull) {
      switch(id) {
        case 1: {
          // Id 1 is wired to buttonBack.
          fragment.showPreviousBanner();
          break;
        }
        case 2: {
          // Id 2 is wired to buttonForward.
          fragment.showNextBanner();
          break;
        }
        // Id 3 is wired to buttonRegister through mCallback3.
        case 3: {
          fragment.openGreenEnergy();
          break;
        }
      }
    }
  }
}
