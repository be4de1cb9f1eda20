/*
 * Binds one request item to a row layout. setPoint() registers the item for change notifications
 * and stores it, and executeBindings() copies its site, date, comments, status and request type
 * into five text views. Dirty bit 0x1 comes from setPoint() or a whole-object change of the item,
 * and bit 0x2 from invalidateAll(). Either bit makes executeBindings() rewrite all five texts. The
 * constructor picks views out of the mapped slots, passes them to the base class and schedules the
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

public class PointRequestItemBinding
  extends PointDetailBinding
{
  /**
   * Maps seven view ids to slots 6 to 12. Slots 0 to 5 hold the root and five tagged views, which
   * gives 13 slots in all.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts with all bits set so the binding reads as dirty before invalidateAll() has run.
   */
  public long dirtyFlags = -1L;
  public final RelativeLayout rootLayout2;
  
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
  
  public PointRequestItemBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  
  // Receives the views collected from the layout
  private PointRequestItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // A local field count of 1 reserves the single observable slot that setPoint() fills with the
    // item.
    super(bindingComponent, root, 1, (TextView)bindings[2], (TextView)bindings[1], (PercentRelativeLayout)bindings[8], (TextView)bindings[5], (CheckBox)bindings[7], (TextView)bindings[4], (TextView)bindings[6], (TextView)bindings[12], (TextView)bindings[9], (TextView)bindings[11], (TextView)bindings[10], (TextView)bindings[3]);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.rootLayout2 = ((RelativeLayout)bindings[0]);
    this.rootLayout2.setTag(null);
    this.valueText.setTag(null);
    this.labelText.setTag(null);
    this.detailText.setTag(null);
    // Associates this binding with the root view.
    setRootTag(root);
    // Replaces the initial -1 with 2 and schedules the first bind. With no item set yet, that bind
    // passes null for all five texts.
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // Takes a snapshot and resets the flags under the lock, then works on the snapshot outside
      // it.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    RequestItem point = this.point;
    // Masks both bits. Example: flags 2 after invalidateAll() give 2, and flags 1 after setPoint()
    // give 1. Either result is non-zero, so all five texts are rewritten.
    long pointDirtyFlags = dirtyFlags & 0x3;
    String site = null;
    String date = null;
    String comments = null;
    String status = null;
    String requestType = null;
    if (pointDirtyFlags != 0L)
    {
      String pointDate = null;
      // A null item leaves every text null, so the row is cleared instead of keeping the previous
      // item's values.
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
    // Only slot 0, the registered item, is tracked. Any other slot reports no change.
    if (localFieldId != 0) {
      return false;
    }
    // Field id 0 is the whole-object notification: it sets bit 0x1 and returns true. Any other
    // field id returns false and leaves the flags untouched.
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
    // Registers the item as observable field 0 before storing it, so that onFieldChange()
    // receives its changes.
    updateRegistration(0, point);
    this.point = point;
    synchronized (this)
    {
      this.dirtyFlags |= 0x1;
    }
    // Notifies property-change callbacks with property id 10, then schedules a rebind that will
    // see bit 0x1.
    notifyPropertyChanged(10);
    requestRebind();
  }
}
