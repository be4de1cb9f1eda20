/*
 * Abstract base for a layout of five social icons. It keeps the icon views and the fragment
 * variable, and leaves setSocialFragment() and the icons' click handling to the concrete subclass.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import it.obvetro.mylife.fragments.SocialFragment;

public abstract class SocialBaseBinding
  extends ViewDataBinding
{
  public final ImageView firstIcon;
  public final ImageView fourthIcon;
  public final ImageView fifthIcon;
  public final ImageView secondIcon;
  /**
   * Not final: setSocialFragment() replaces it, and the subclass reads it each time an icon is
   * clicked.
   */
  public SocialFragment socialFragment;
  public final ImageView thirdIcon;
  
  public SocialBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, TextView textView, ImageView fourthIcon, ImageView fifthIcon)
  {
    super(bindingComponent, root, localFieldCount);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.fifthIcon = fifthIcon;
  }
  
  public abstract void setSocialFragment(SocialFragment socialFragment);
}
