/*
 * Abstract base for the main content bindings; it keeps the coordinator layout, the bottom radio
 * group with its four radio buttons, a button, a toolbar and the activity variable, and leaves
 * setActivity to each concrete binding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import it.obvetro.mylife.activities.MainActivity;

public abstract class MainContentBaseBinding extends ViewDataBinding {
  // views
  public final CoordinatorLayout coordinatorLayout;
  public final RadioButton consumerAreaButton;
  public final RadioButton homeButton;
  public final RadioButton newsButton;
  public final Button button;
  public final RadioButton socialButton;
  public final RadioGroup bottomBar;
  public final Toolbar toolbar;
  // variables
  public MainActivity mActivity;

  public MainContentBaseBinding(Object bindingComponent, View root, int localFieldCount
    , CoordinatorLayout coordinatorLayout
    , RadioButton consumerAreaButton
    , RadioButton homeButton
    , ImageView imageView
    , RadioButton newsButton
    , Button button
    , RadioButton socialButton
    , RadioGroup bottomBar
    , Toolbar toolbar
    ) {
    // Views are stored as given and may be null. The tablet binding passes null for button and
    // toolbar, so check those fields before use.
    super(bindingComponent, root, localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.consumerAreaButton = consumerAreaButton;
    this.homeButton = homeButton;
    this.newsButton = newsButton;
    this.button = button;
    this.socialButton = socialButton;
    this.bottomBar = bottomBar;
    this.toolbar = toolbar;
  }
  /**
   * The tablet binding only stores the value. The drawer binding also forwards it from its own
   * setActivity when its activity or invalidation bit is set.
   */
  public abstract void setActivity(MainActivity activity);
}
