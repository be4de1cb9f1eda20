/*
 * Binds a layout with a NestedScrollView in slot 0 and seven views looked up by id, passing those
 * seven to the SocialItemBinding constructor. There are no binding expressions, so the dirty flag
 * only records that a rebind is pending: the constructor's invalidateAll sets it and
 * executeBindings clears it.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import it.obvetro.mylife.R;

public class BannerBinding extends SocialItemBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the
    // NestedScrollView, so the ids use slots 1 to 7, and the size 8 passed below covers slots 0 to
    // 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.head, 1);
    sViewsWithIds.put(R.id.btn_back, 2);
    sViewsWithIds.put(R.id.textView, 3);
    sViewsWithIds.put(R.id.banner_energia_verde, 4);
    sViewsWithIds.put(R.id.text, 5);
    sViewsWithIds.put(R.id.text2, 6);
    sViewsWithIds.put(R.id.text3, 7);
  }

  // views
  public final NestedScrollView mboundView01;

  /**
   * Starts at -1, with all bits set, so hasPendingBindings is true even before the constructor
   * calls invalidateAll.
   */
  public long mDirtyFlags = -1;

  public BannerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  // the layout's views are mapped once and handed to the base constructor
  private BannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[2], (RelativeLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[3]);
    this.mboundView01 = (NestedScrollView) bindings[0];
    this.mboundView01.setTag(null);
    // Stores this binding on the root view under the library's dataBinding tag id, so the binding
    // can later be looked up from the view.
    root.setTag(com.android.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
