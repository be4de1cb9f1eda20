/*
 * Shows a TlcSupplyItem's tlc string in the TextView at slot 0 and hides that view when the string
 * is null. setItem registers the item as observed field 0, so later changes arrive through
 * onFieldChange and onChangeItem, which set dirty bits. executeBindings then reads item.tlc and
 * applies the text and visibility whenever any of bits 0x1, 0x2 or 0x4 is set.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import app.model.TlcSupplyItem;

public class ItemBindingImpl extends ItemBinding2 {
  // views
  public final TextView mboundView0;

  public long mDirtyFlags = -1;

  public ItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  // the layout's views are mapped once before the base constructor runs
  private ItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observed-field slot, which updateRegistration(0, item) in setItem uses.
    super(bindingComponent, root, 1);
    this.mboundView0 = (TextView) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(com.android.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 marks a full refresh, and executeBindings treats it the same as 0x1 and 0x2
      // through its 0x7 mask.
      mDirtyFlags = 4;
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
  public void setItem(TlcSupplyItem item) {
    // Registers the item under local field id 0, the id that onFieldChange switches on.
    updateRegistration(0, item);
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeItem((TlcSupplyItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(TlcSupplyItem item, int fieldId) {
    // fieldId 0 marks the whole item as changed (bit 0x1) and fieldId 4 sets bit 0x2. Any other
    // field id returns false and leaves the flags alone.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 4) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TlcSupplyItem item = mItem;
    String itemTlcText = null;
    boolean itemTlcTextJavaLangObjectNull = false;
    int viewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x7L) != 0) {
      if (item != null) {
        // read item.tlc
        itemTlcText = item.tlc;
      }
      // read item.tlc != null
      itemTlcTextJavaLangObjectNull = (itemTlcText) != (null);
      // Bits 0x8 and 0x10 are set only on the local copy and record whether item.tlc was non-null.
      if((dirtyFlags & 0x7L) != 0) {
        if(itemTlcTextJavaLangObjectNull) {
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        }
      }

      // For example, a null item or a null tlc gives null text and GONE, while an item whose tlc
      // is non-null shows that text as VISIBLE.
      viewVISIBLEViewGONE = (itemTlcTextJavaLangObjectNull) ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView0, itemTlcText);
      this.mboundView0.setVisibility(viewVISIBLEViewGONE);
    }
  }
}
