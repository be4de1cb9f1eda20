/*
 * Binds a single-RecyclerView layout with no variables onto RecyclerBaseBinding. Its only state is
 * a dirty flag that invalidateAll sets to 1 and executeBindings clears.
 */
package app.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RecyclerFragmentBindingSecond extends RecyclerBaseBinding {
  public long mDirtyFlags = -1;

  public RecyclerFragmentBindingSecond(android.databinding.DataBindingComponent bindingComponent, View root) {
    // Slot 0 is the only mapped view and must be a RecyclerView for the cast to succeed.
    super(bindingComponent, root, 0, (RecyclerView) mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.recyclerView.setTag(null);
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
      // Any nonzero flag counts as pending, including the initial -1.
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
