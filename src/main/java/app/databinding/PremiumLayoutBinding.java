/*
 * Abstract base for the premium layout binding. Its constructor passes only the component, the
 * root and the field count to ViewDataBinding, so a subclass keeps any view it needs in its own
 * fields, as with the root layout.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class PremiumLayoutBinding
  extends ViewDataBinding
{
  public PremiumLayoutBinding(Object bindingComponent, View root, int localFieldCount, Guideline h, Guideline h20, Guideline h3, Guideline h35, Guideline h38, Guideline h4, Guideline h48, Guideline h5, Guideline h56, Guideline h85, ImageView imageView12, Button premiumButton, TextView premiumDescription, TextView premiumSubtitle, TextView premiumTitle, TextView totalPoints1, TextView totalPoints2, TextView totalPoints3, Guideline v15, Guideline v85)
  {
    super(bindingComponent, root, localFieldCount);
  }
}
