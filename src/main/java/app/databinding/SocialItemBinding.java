package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Base binding for a social item; it keeps only the two icons and drops the layout and text views.
 */
public abstract class SocialItemBinding
  extends ViewDataBinding
{
  public final ImageView firstIcon;
  public final ImageView secondIcon;
  
  public SocialItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView firstIcon, ImageView secondIcon, RelativeLayout head, TextView text, TextView text2, TextView text3, TextView textView)
  {
    super(bindingComponent, root, localFieldCount);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
  }
}
