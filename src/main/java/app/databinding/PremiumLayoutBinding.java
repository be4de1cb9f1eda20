package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base binding for the premium layout; it passes only the first three arguments to the superclass
 * and keeps none of the guideline, image, button or text views.
 */
public abstract class PremiumLayoutBinding
  extends ViewDataBinding
{
  /**
   * The view arguments are accepted but never stored, so subclasses must hold their own references
   * to any view they need.
   */
  public PremiumLayoutBinding(Object paramObject, View paramView, int paramInt, Guideline paramGuideline1, Guideline paramGuideline2, Guideline paramGuideline3, Guideline paramGuideline4, Guideline paramGuideline5, Guideline paramGuideline6, Guideline paramGuideline7, Guideline paramGuideline8, Guideline paramGuideline9, Guideline paramGuideline10, ImageView paramImageView, Button paramButton, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5, TextView paramTextView6, Guideline paramGuideline11, Guideline paramGuideline12)
  {
    super(paramObject, paramView, paramInt);
  }
}
