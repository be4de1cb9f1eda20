/*
 * Declares the abstract binding for a home screen with back, forward and register buttons and a
 * ViewPager. It keeps these as final fields and leaves the HomeFragment setter to a subclass such
 * as HomeBindingImpl.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;

import it.obvetro.mylife.fragments.HomeFragment;

public abstract class HomeBinding extends ViewDataBinding {
  public final ImageButton buttonBack;

  public final ImageButton buttonForward;

  public final ImageButton buttonRegister;

  public final ViewPager viewPager;

  // bindings
  public HomeFragment mFragment;

  /**
   * The greenView parameter is not stored; the superclass gets _root.
   */
  public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount, View greenView, ImageButton buttonBack, ImageButton buttonForward, ImageButton buttonRegister, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonForward = buttonForward;
    this.buttonRegister = buttonRegister;
    this.viewPager = viewPager;
  }

  /**
   * HomeBindingImpl stores the fragment without reinstalling listeners, because its onItemClick
   * reads mFragment at click time.
   */
  public abstract void setFragment(HomeFragment fragment);
}
