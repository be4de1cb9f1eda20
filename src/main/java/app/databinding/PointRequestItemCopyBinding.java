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

/**
 * Same binding as PointRequestItemBinding, using the same slot layout and dirty bits.
 */
public class PointRequestItemCopyBinding
  extends PointDetailBinding
{
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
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
  
  public PointRequestItemCopyBinding(DataBindingComponent paramBindingComponent, View paramView)
  {
    this(paramBindingComponent, paramView, ViewDataBinding.mapBindings(paramBindingComponent, paramView, 13, null, sViewsWithIds));
  }
  
  // Receives the views collected from the layout
  private PointRequestItemCopyBinding(DataBindingComponent paramBindingComponent, View paramView, Object[] localObject)
  {
    // The slot order must match the superclass parameters: slot 2 is the title and slot 1 is the
    // subtitle.
    super(paramBindingComponent, paramView, 1, (TextView)localObject[2], (TextView)localObject[1], (PercentRelativeLayout)localObject[8], (TextView)localObject[5], (CheckBox)localObject[7], (TextView)localObject[4], (TextView)localObject[6], (TextView)localObject[12], (TextView)localObject[9], (TextView)localObject[11], (TextView)localObject[10], (TextView)localObject[3]);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.rootLayout3 = ((RelativeLayout)localObject[0]);
    this.rootLayout3.setTag(null);
    this.valueText.setTag(null);
    this.labelText.setTag(null);
    this.detailText.setTag(null);
    paramView.setTag(com.android.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    long l2;
    synchronized (this)
    {
      l2 = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    RequestItem localRequestItem = this.point;
    // Bit 1 marks an item change and bit 2 a full rebind; either one rewrites all five texts, and
    // a null item clears them.
    long l1 = l2 & 0x3;
    String site = null;
    String date = null;
    String comments = null;
    String status = null;
    String requestType = null;
    if (l1 != 0L)
    {
      String pointDate = null;
      if (localRequestItem != null)
      {
        status = localRequestItem.status;
        site = localRequestItem.site;
        pointDate = localRequestItem.date;
        comments = localRequestItem.comments;
        requestType = localRequestItem.requestType;
      }
      if (pointDate != null) {
        date = pointDate;
      }
    }
    if (l1 != 0L)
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
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    boolean changed = false;
    if (paramInt1 != 0) {
      return false;
    }
    RequestItem localRequestItem = (RequestItem)paramObject;
    if (paramInt2 == 0) {
      synchronized (this)
      {
        this.dirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }
  
  @Override
  public void setPoint(RequestItem paramRequestItem)
  {
    // Registers the item for change events before storing it and marking bit 1.
    updateRegistration(0, paramRequestItem);
    this.point = paramRequestItem;
    synchronized (this)
    {
      this.dirtyFlags |= 0x1;
    }
    notifyPropertyChanged(10);
    requestRebind();
  }
}
