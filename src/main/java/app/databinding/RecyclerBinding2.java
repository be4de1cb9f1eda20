/*
 * Abstract binding base that holds a single RecyclerView passed in by the concrete subclass,
 * beside the root and component kept by ViewDataBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class RecyclerBinding2
  extends ViewDataBinding
{
  public final RecyclerView recyclerView;
  
  public RecyclerBinding2(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView)
  {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }
}
