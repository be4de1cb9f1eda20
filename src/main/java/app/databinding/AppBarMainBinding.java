/*
 * Binds the main drawer screen: it maps the drawer layout, an included main-content binding and
 * the navigation view, then hands the activity down to that nested binding. setActivity,
 * invalidateAll and changes reported by the nested binding each set a bit in mDirtyFlags and
 * request a rebind. executeBindings copies and clears the bits under the lock, then passes the
 * activity on only for the activity or full-invalidation bit. The binding counts as pending if
 * either it or the nested binding has unbound changes.
 */
package app.databinding;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.View;

import android.databinding.DataBindingComponent;
import it.obvetro.mylife.R;
import it.obvetro.mylife.activities.MainActivity;

public class AppBarMainBinding extends ActivityMainBinding {

  public static final IncludedLayouts includedLayouts;

  public static final SparseIntArray viewsWithIds;

  static {
    // Three binding slots: slot 0 includes the app_bar_main layout, and the binding for that
    // layout lands in slot 1.
    includedLayouts = new IncludedLayouts(3);
    includedLayouts.setIncludes(
        0, new String[]{"app_bar_main"}, new int[]{1}, new int[]{R.layout.app_bar_main});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.nav_view, 2);
  }

  /**
   * Bit 0x1 marks a nested-binding change, 0x2 a new activity and 0x4 a full invalidation.
   * Starting at -1 reports every bit as pending until the constructor's invalidateAll replaces it
   * with 0x4.
   */
  public long mDirtyFlags = -1L;

  public AppBarMainBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
  }

  private AppBarMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent,
        root,
        1,
        (DrawerLayout) bindings[0],
        (MainContentBaseBinding) bindings[1],
        (NavigationView) bindings[2]);

    this.drawerLayout.setTag(null);
    // Makes this binding the parent of the included content binding, so the child is rebound
    // through this one.
    setContainedBinding(this.drawerContent);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    drawerContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (drawerContent.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDrawerContent((MainContentBaseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDrawerContent(MainContentBaseBinding drawerContent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setActivity(MainActivity activity) {
    this.mActivity = activity;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MainActivity activity = this.mActivity;
    // 0x6 covers a new activity (0x2) and a full invalidation (0x4); a nested change alone (0x1)
    // does not resend the activity. Example: after setActivity the flags are 0x2, 0x2 & 0x6 is
    // nonzero, so drawerContent receives the activity.
    if ((dirtyFlags & 0x6L) != 0) {
      drawerContent.setActivity(activity);
    }
    // Runs the nested binding's pending work after its activity has been set, so the child binds
    // with the new value.
    executeBindingsOn(drawerContent);
  }
}
