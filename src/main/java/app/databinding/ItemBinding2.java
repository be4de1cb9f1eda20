/*
 * Declares the abstract binding for a layout driven by one TlcSupplyItem variable, leaving its
 * setter to a subclass such as ItemBindingImpl.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import app.model.TlcSupplyItem;

public abstract class ItemBinding2 extends ViewDataBinding {
  // bindings
  public TlcSupplyItem mItem;

  public ItemBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(TlcSupplyItem item);
}
