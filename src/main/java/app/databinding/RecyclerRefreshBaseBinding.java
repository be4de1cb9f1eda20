/*
 * Abstract binding base that holds a recycler view and a swipe refresh layout for a refreshable
 * list screen.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class RecyclerRefreshBaseBinding extends ViewDataBinding {
  // views
  public final RecyclerView recyclerView;
  public final SwipeRefreshLayout refreshLayout;

  public RecyclerRefreshBaseBinding(Object bindingComponent, View root, int localFieldCount
    , RecyclerView recyclerView
    , SwipeRefreshLayout refreshLayout
    ) {
    // localFieldCount is passed directly to ViewDataBinding, which sizes its observed-field slots.
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
