/*
 * Binding for a screen with no variables or expressions. The constructor maps the root and twenty
 * id-tagged views, hands them to the base class and tags the root. executeBindings() does nothing
 * but clear the dirty flag, so hasPendingBindings() reports true from construction or
 * invalidateAll() until the next executeBindings().
 */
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

public class PremiumFragmentBinding
  extends PremiumLayoutBinding
{
  /**
   * Twenty layout ids fill slots 1 to 20, with the root in slot 0, which is why mapBindings() gets a size of
   * 21.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Replaced by 1 when the constructor calls invalidateAll().
   */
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
  
  public PremiumFragmentBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
  }
  
  // Receives the views collected from the layout
  private PremiumFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Views are passed in the order the base constructor expects, not in slot order: slot 7 goes
    // first and slot 1 second, for example. Field count 0 means no observable is registered.
    super(bindingComponent, root, 0, (Guideline)bindings[7], (Guideline)bindings[1], (Guideline)bindings[9], (Guideline)bindings[2], (Guideline)bindings[4], (Guideline)bindings[8], (Guideline)bindings[3], (Guideline)bindings[6], (Guideline)bindings[5], (Guideline)bindings[10], (ImageView)bindings[13], (Button)bindings[20], (TextView)bindings[19], (TextView)bindings[15], (TextView)bindings[14], (TextView)bindings[16], (TextView)bindings[17], (TextView)bindings[18], (Guideline)bindings[11], (Guideline)bindings[12]);
    this.rootLayout = ((ConstraintLayout)bindings[0]);
    // Clears the tag that mapBindings() used on the root layout.
    this.rootLayout.setTag(null);
    root.setTag(com.android.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // No view depends on data, so a rebind only resets the flag.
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
      // A single bit is enough, because nothing checks which bit is set.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // With no registered observables, no field change can arrive, so this returns false.
    return false;
  }
}
