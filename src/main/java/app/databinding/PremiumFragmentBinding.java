package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import it.obvetro.mylife.R;

/**
 * Binding for the premium screen; it has no variables, so rebinding only clears the dirty bits.
 */
public class PremiumFragmentBinding
  extends PremiumLayoutBinding
{
  /**
   * Twenty layout ids fill slots 1 to 20, with the root in slot 0, which is why mapBindings() gets a size of
   * 21.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;
  
  static
  {
    sViewsWithIds.put(R.id.h_20, 1);
    sViewsWithIds.put(R.id.h_35, 2);
    sViewsWithIds.put(R.id.h_48, 3);
    sViewsWithIds.put(R.id.h_38, 4);
    sViewsWithIds.put(R.id.h_56, 5);
    sViewsWithIds.put(R.id.h_5, 6);
    sViewsWithIds.put(R.id.h_, 7);
    sViewsWithIds.put(R.id.h_4, 8);
    sViewsWithIds.put(R.id.h_3, 9);
    sViewsWithIds.put(R.id.h_85, 10);
    sViewsWithIds.put(R.id.v_15, 11);
    sViewsWithIds.put(R.id.v_85, 12);
    sViewsWithIds.put(R.id.imageView12, 13);
    sViewsWithIds.put(R.id.premium_title, 14);
    sViewsWithIds.put(R.id.premium_subtitle, 15);
    sViewsWithIds.put(R.id.total_points_1, 16);
    sViewsWithIds.put(R.id.total_points_2, 17);
    sViewsWithIds.put(R.id.total_points_3, 18);
    sViewsWithIds.put(R.id.premium_description, 19);
    sViewsWithIds.put(R.id.premium_button, 20);
  }
  
  public PremiumFragmentBinding(DataBindingComponent paramBindingComponent, View paramView)
  {
    this(paramBindingComponent, paramView, ViewDataBinding.mapBindings(paramBindingComponent, paramView, 21, null, sViewsWithIds));
  }
  
  // Receives the views collected from the layout
  private PremiumFragmentBinding(DataBindingComponent paramBindingComponent, View paramView, Object[] localObject)
  {
    // Guideline slots are passed out of order so they line up with the parameter order of
    // PremiumLayoutBinding; reordering them would bind the wrong views.
    super(paramBindingComponent, paramView, 0, (Guideline)localObject[7], (Guideline)localObject[1], (Guideline)localObject[9], (Guideline)localObject[2], (Guideline)localObject[4], (Guideline)localObject[8], (Guideline)localObject[3], (Guideline)localObject[6], (Guideline)localObject[5], (Guideline)localObject[10], (ImageView)localObject[13], (Button)localObject[20], (TextView)localObject[19], (TextView)localObject[15], (TextView)localObject[14], (TextView)localObject[16], (TextView)localObject[17], (TextView)localObject[18], (Guideline)localObject[11], (Guideline)localObject[12]);
    this.rootLayout = ((ConstraintLayout)localObject[0]);
    this.rootLayout.setTag(null);
    paramView.setTag(com.android.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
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
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }
}
