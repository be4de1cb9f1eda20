/*
 * Binds the same set of view ids as BannerBinding: a NestedScrollView in slot 0 plus seven
 * id-mapped views handed to the SocialItemBinding constructor, with no expressions to evaluate.
 * The constructor maps the views, clears the scroll view's tag, registers the binding on the root
 * and calls invalidateAll. executeBindings only resets the dirty flag that invalidateAll set.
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

public class BannerBindingAlt extends SocialItemBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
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

  public long mDirtyFlags = -1;

  public BannerBindingAlt(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  // the layout's views are mapped once and handed to the base constructor
  private BannerBindingAlt(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 4 and 2 are the two ImageViews and slot 1 is the RelativeLayout. Slots 5, 6, 7 and 3
    // are the four TextViews, in the order the base constructor takes them.
    super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[2], (RelativeLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[3]);
    this.mboundView01 = (NestedScrollView) bindings[0];
    this.mboundView01.setTag(null);
    // setRootTag stores this binding on the root view so it can be found from there.
    setRootTag(root);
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
      // Any nonzero value counts as pending, including the initial -1.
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
