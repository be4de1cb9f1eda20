/*
 * Binds the tablet main content layout: it maps the coordinator layout root, the bottom radio
 * group and its home, consumer area, news and social buttons into the shared base, passing null
 * for the image view, button and toolbar. setActivity only stores the activity, and
 * executeBindings only clears the dirty flags, because no view here is bound to a variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.databinding.DataBindingComponent;
import it.obvetro.mylife.R;
import it.obvetro.mylife.activities.MainActivity;

public class TabletMainContentBinding extends MainContentBaseBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tablet_bottom_bar, 1);
    // The home button is looked up by the app's own R.id.home.
    sViewsWithIds.put(it.obvetro.mylife.R.id.home, 2);
    sViewsWithIds.put(R.id.consumer_area, 3);
    sViewsWithIds.put(R.id.news, 4);
    sViewsWithIds.put(R.id.social, 5);
  }
  /**
   * Bit 0x2 comes from invalidateAll. hasPendingBindings stays true until executeBindings clears
   * it.
   */
  public long mDirtyFlags = -1L;

  public TabletMainContentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private TabletMainContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the base constructor. Slot 3 becomes consumerAreaButton, slot 2
    // homeButton, slot 4 newsButton and slot 1 bottomBar.
    super(bindingComponent, root, 0
        , (android.support.design.widget.CoordinatorLayout) bindings[0]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.RadioButton) bindings[2]
        , null
        , (android.widget.RadioButton) bindings[4]
        , null
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.RadioGroup) bindings[1]
        , null
        );
    this.coordinatorLayout.setTag(null);

    setRootTag(root);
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
  public void setActivity(MainActivity activity) {
    // No dirty bit or rebind follows, because no view in this binding depends on the activity.
    mActivity = activity;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing to apply, so clearing the flags is all that ends the pending state.
      mDirtyFlags = 0;
    }
  }
}
