/*
 * Binds the light consumption layout: it maps the bar chart, the month and year spinners, the
 * labels and the submit button into the shared chart binding base, and gives the submit button a
 * click listener. Nothing is observed and there are no variables, so bit 0x2 from invalidateAll is
 * the only dirty state. executeBindings reads that bit to attach the listener, which is built with
 * this object as its callback.
 */
package app.databinding;

import android.support.percent.PercentRelativeLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;

import app.listeners2.ClickListener;
import android.databinding.DataBindingComponent;
import it.obvetro.mylife.R;
import it.obvetro.mylife.widget.VerticalTextView;

public class LightConsumptionBinding extends ConsumptionChartBinding implements ClickListener.ClickCallback {

  /**
   * Layout ids map to fixed slots in the bindings array. The root scroll view (slot 0) and the
   * submit button (slot 1) are located by layout tags instead.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView, 2);
    sViewsWithIds.put(R.id.textView2, 3);
    sViewsWithIds.put(R.id.no_light_contract, 4);
    sViewsWithIds.put(R.id.textView6, 5);
    sViewsWithIds.put(R.id.light_consumption, 6);
    sViewsWithIds.put(R.id.label, 7);
    sViewsWithIds.put(R.id.chart, 8);
    sViewsWithIds.put(R.id.label2, 9);
    sViewsWithIds.put(R.id.point, 10);
    sViewsWithIds.put(R.id.textViewStartDate, 11);
    sViewsWithIds.put(R.id.startMonthDate, 12);
    sViewsWithIds.put(R.id.startYearDate, 13);
    sViewsWithIds.put(R.id.textViewEndDate, 14);
    sViewsWithIds.put(R.id.endMonthDate, 15);
    sViewsWithIds.put(R.id.endYearDate, 16);
  }
  /**
   * Only bit 0x2 is used; the initial -1 marks the binding pending until invalidateAll.
   */
  public long mDirtyFlags = -1L;
  // views
  public final android.support.v4.widget.NestedScrollView scrollView;
  // listeners
  public final android.view.View.OnClickListener clickListener;

  public LightConsumptionBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }

  private LightConsumptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed fields, so localFieldCount is 0. The cast order must match the base
    // constructor's parameters; for example, slot 10 becomes the point spinner and slot 1 the
    // submit button.
    super(bindingComponent, root, 0
        , (BarChart) bindings[8]
        , (Spinner) bindings[15]
        , (Spinner) bindings[16]
        , (VerticalTextView) bindings[7]
        , (TextView) bindings[9]
        , (PercentRelativeLayout) bindings[6]
        , (RelativeLayout) bindings[4]
        , (Spinner) bindings[10]
        , (Button) bindings[1]
        , (Spinner) bindings[12]
        , (Spinner) bindings[13]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[14]
        , (TextView) bindings[11]
        );
    this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.submitButton.setTag(null);

    setRootTag(root);
    // listeners
    clickListener = new ClickListener(this, 1);
    // Sets 0x2 so that the first executeBindings wires the listener.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void onItemClick(int sourceId , View callbackArg_0) {
    // the click on the submit button is bound to no action here
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The listener is attached again only on a full invalidation, because no other dirty bits
    // arise here.
    if ((dirtyFlags & 0x2L) != 0) {
      this.submitButton.setOnClickListener(clickListener);
    }
  }
}
