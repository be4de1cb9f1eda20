/*
 * Connects five social icons to listeners whose clicks all end in the fragment's openSocialLink(),
 * with the clicked view as argument. The constructor takes the root, the five tagged icons and one
 * id-tagged text view from the mapped slots, builds listeners for source ids 1 to 5, tags the root
 * and calls invalidateAll(). The rebind that follows finds bit 0x2 and attaches the listeners. A
 * new fragment only raises bit 0x1, since clicks read the field at the moment they happen.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import app.listeners2.ClickListener;
import it.obvetro.mylife.R;
import it.obvetro.mylife.fragments.SocialFragment;

public class SocialFragmentCopyBinding
  extends SocialBaseBinding
  implements ClickListener.ClickCallback
{
  /**
   * One id entry, the text view in slot 6. The root and the icons fill slots 0 to 5, so
   * mapBindings() gets 7 slots.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * The constructor overwrites this with 2 through invalidateAll().
   */
  public long dirtyFlags = -1L;
  public final View.OnClickListener mCallback1;
  public final View.OnClickListener mCallback2;
  public final View.OnClickListener mCallback3;
  public final View.OnClickListener mCallback4;
  public final View.OnClickListener mCallback5;
  public final NestedScrollView scrollView;
  
  static
  {
    sViewsWithIds.put(R.id.textView, 6);
  }
  
  public SocialFragmentCopyBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  
  // Receives the views collected from the layout
  private SocialFragmentCopyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (ImageView)bindings[1], (ImageView)bindings[3], (ImageView)bindings[5], (TextView)bindings[6], (ImageView)bindings[2], (ImageView)bindings[4]);
    this.firstIcon.setTag(null);
    this.secondIcon.setTag(null);
    this.thirdIcon.setTag(null);
    this.scrollView = ((NestedScrollView)bindings[0]);
    this.scrollView.setTag(null);
    this.fourthIcon.setTag(null);
    this.fifthIcon.setTag(null);
    // Tags the root with this binding so the binding can be found from the view.
    root.setTag(com.android.databinding.library.R.id.dataBinding, this);
    // The id given to each listener matches its icon's slot: fifthIcon comes from slot 4 and later
    // receives mCallback4, and thirdIcon comes from slot 5 and receives mCallback5.
    this.mCallback4 = new ClickListener(this, 4);
    this.mCallback5 = new ClickListener(this, 5);
    this.mCallback2 = new ClickListener(this, 2);
    this.mCallback3 = new ClickListener(this, 3);
    this.mCallback1 = new ClickListener(this, 1);
    invalidateAll();
  }
  
  @Override
  public final void onItemClick(int sourceId, View callbackArg_0)
  {
    // All five ids do the same thing, and the clicked view is what tells the icons apart. A null
    // fragment or an unknown id makes the click a no-op.
    switch (sourceId)
    {
    case 1: 
    {
      SocialFragment fragment = this.socialFragment;
      if (fragment != null) {
        fragment.openSocialLink(callbackArg_0);
      }
      return;
    }
    case 2: 
    {
      SocialFragment fragment = this.socialFragment;
      if (fragment != null) {
        fragment.openSocialLink(callbackArg_0);
      }
      return;
    }
    case 3: 
    {
      SocialFragment fragment = this.socialFragment;
      if (fragment != null) {
        fragment.openSocialLink(callbackArg_0);
      }
      return;
    }
    case 4: 
    {
      SocialFragment fragment = this.socialFragment;
      if (fragment != null) {
        fragment.openSocialLink(callbackArg_0);
      }
      return;
    }
    case 5: 
    {
      SocialFragment fragment = this.socialFragment;
      if (fragment != null) {
        fragment.openSocialLink(callbackArg_0);
      }
      return;
    }
    default: 
      return;
    }
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // The flags are read and reset in one locked step, and the work is done on the copy.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Only bit 0x2 attaches listeners, so setting the fragment alone does not touch them. Example:
    // flags 1 skip this step, flags 2 attach.
    if ((dirtyFlags & 0x2) != 0L)
    {
      this.firstIcon.setOnClickListener(this.mCallback1);
      this.secondIcon.setOnClickListener(this.mCallback3);
      this.thirdIcon.setOnClickListener(this.mCallback5);
      this.fourthIcon.setOnClickListener(this.mCallback2);
      this.fifthIcon.setOnClickListener(this.mCallback4);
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
  public void setSocialFragment(SocialFragment socialFragment)
  {
    // Assigned before bit 0x1 is raised, and read directly by the next click.
    this.socialFragment = socialFragment;
    synchronized (this)
    {
      this.dirtyFlags |= 0x1;
    }
    // Property id 5 goes to property-change callbacks before the rebind request.
    notifyPropertyChanged(5);
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Field count 0 means nothing is observed, so no change is reported.
    return false;
  }
}
