/*
 * Abstract base for the banner slider layout binding; it holds the banner image view and the
 * fragment variable and leaves setFragment to the concrete binding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import it.obvetro.mylife.fragments.BannerSliderFragment;

public abstract class BannerSliderBaseBinding extends ViewDataBinding {
  // views
  public final ImageView bannerImage;
  // variables
  public BannerSliderFragment mFragment;

  public BannerSliderBaseBinding(Object bindingComponent, View root, int localFieldCount
    , ImageView bannerImage
    , TextView bannerUrl
    ) {
    // localFieldCount is passed straight to ViewDataBinding as the number of observed-field slots.
    super(bindingComponent, root, localFieldCount);
    this.bannerImage = bannerImage;
  }
  public abstract void setFragment(BannerSliderFragment fragment);
}
