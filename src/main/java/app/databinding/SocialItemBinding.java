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
  
  public SocialItemBinding(Object paramObject, View paramView, int paramInt, ImageView paramImageView1, ImageView paramImageView2, RelativeLayout paramRelativeLayout, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4)
  {
    super(paramObject, paramView, paramInt);
    this.firstIcon = paramImageView1;
    this.secondIcon = paramImageView2;
  }
}
