package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import it.obvetro.mylife.fragments.SocialFragment;

/**
 * Base binding for the social screen with five icon views; the text view argument is dropped.
 */
public abstract class SocialBaseBinding
  extends ViewDataBinding
{
  public final ImageView firstIcon;
  public final ImageView fourthIcon;
  public final ImageView fifthIcon;
  public final ImageView secondIcon;
  public SocialFragment socialFragment;
  public final ImageView thirdIcon;
  
  /**
   * The order of the arguments does not follow field order: the fourth and fifth icons come after
   * the text view.
   */
  public SocialBaseBinding(Object paramObject, View paramView, int paramInt, ImageView paramImageView1, ImageView paramImageView2, ImageView paramImageView3, TextView paramTextView, ImageView paramImageView4, ImageView paramImageView5)
  {
    super(paramObject, paramView, paramInt);
    this.firstIcon = paramImageView1;
    this.secondIcon = paramImageView2;
    this.thirdIcon = paramImageView3;
    this.fourthIcon = paramImageView4;
    this.fifthIcon = paramImageView5;
  }
  
  public abstract void setSocialFragment(SocialFragment paramSocialFragment);
}
