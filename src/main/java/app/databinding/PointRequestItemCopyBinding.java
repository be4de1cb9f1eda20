/*
 * Shows one request item in a row layout by writing its site, date, comments, status and request
 * type into five text views. setPoint() registers the item as observable slot 0, stores it and
 * raises bit 0x1. A whole-object change of the item raises the same bit through onFieldChange(),
 * and invalidateAll() sets bit 0x2. executeBindings() rewrites every text whenever either bit is
 * set. The constructor hands the mapped views to the base class, tags the root and schedules the
 * first bind.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.percent.PercentRelativeLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import app.model.RequestItem;
import it.obvetro.mylife.R;

public class PointRequestItemCopyBinding
  extends PointDetailBinding
{
  /**
   * Seven ids fill slots 6 to 12. The root and five tagged views take slots 0 to 5, hence 13
   * slots.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Replaced by 2 when the constructor calls invalidateAll().
   */
  public long dirtyFlags = -1L;
  public final RelativeLayout rootLayout3;
  
  static
  {
    sViewsWithIds.put(R.id.textView, 6);
    sViewsWithIds.put(R.id.show_details, 7);
    sViewsWithIds.put(R.id.info_request, 8);
    sViewsWithIds.put(R.id.textView_site, 9);
    sViewsWithIds.put(R.id.textView_typePoint, 10);
    sViewsWithIds.put(R.id.textView_status, 11);
    sViewsWithIds.put(R.id.textView_msg, 12);
  }
  
  public PointRequestItemCopyBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  
  // Receives the views collected from the layout
  private PointRequestItemCopyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Field count 1 gives setPoint() its one observable slot.
    super(bindingComponent, root, 1, (TextView)bindings[2], (TextView)bindings[1], (PercentRelativeLayout)bindings[8], (TextView)bindings[5], (CheckBox)bindings[7], (TextView)bindings[4], (TextView)bindings[6], (TextView)bindings[12], (TextView)bindings[9], (TextView)bindings[11], (TextView)bindings[10], (TextView)bindings[3]);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.rootLayout3 = ((RelativeLayout)bindings[0]);
    this.rootLayout3.setTag(null);
    this.valueText.setTag(null);
    this.labelText.setTag(null);
    this.detailText.setTag(null);
    // Tags the root with this binding so the binding can be found from the view.
    root.setTag(com.android.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // Snapshot and reset happen together under the lock, so no flag raised meanwhile is lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    RequestItem point = this.point;
    // Example: invalidateAll() leaves 2, and 2 & 3 is 2. setPoint() leaves 1, and 1 & 3 is 1. Both
    // values trigger the text updates.
    long pointDirtyFlags = dirtyFlags & 0x3;
    String site = null;
    String date = null;
    String comments = null;
    String status = null;
    String requestType = null;
    if (pointDirtyFlags != 0L)
    {
      String pointDate = null;
      // With no item, all five values stay null and the text views are cleared.
      if (point != null)
      {
        status = point.status;
        site = point.site;
        pointDate = point.date;
        comments = point.comments;
        requestType = point.requestType;
      }
      if (pointDate != null) {
        date = pointDate;
      }
    }
    if (pointDirtyFlags != 0L)
    {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, site);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, date);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, comments);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, status);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, requestType);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    boolean changed = false;
    // Only the item registered in slot 0 is watched.
    if (localFieldId != 0) {
      return false;
    }
    // Only the whole-object id 0 marks the item dirty and reports true. Other property ids return
    // false.
    if (fieldId == 0) {
      synchronized (this)
      {
        this.dirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }
  
  @Override
  public void setPoint(RequestItem point)
  {
    // Registering before storing lets later changes of this item reach onFieldChange().
    updateRegistration(0, point);
    this.point = point;
    synchronized (this)
    {
      this.dirtyFlags |= 0x1;
    }
    // Sends property id 10 to property-change callbacks, then schedules a rebind.
    notifyPropertyChanged(10);
    requestRebind();
  }
}
