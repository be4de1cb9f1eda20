package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Base binding for the green energy screen; it keeps only the banner and the back button.
 */
public abstract class SocialItemBinding
  extends ViewDataBinding
{
  public final ImageView bannerImage;
  public final ImageView backButton;
  
  public SocialItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView bannerImage, ImageView backButton, RelativeLayout head, TextView text, TextView text2, TextView text3, TextView textView)
  {
    super(bindingComponent, root, localFieldCount);
    this.bannerImage = bannerImage;
    this.backButton = backButton;
  }
}
