/*
 * Abstract base for the logout screen bindings; it holds the customer code view, the company name
 * view, the logout button and the customer variable that the concrete bindings display.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import app.model.CustomerItem;

public abstract class FacebookLogoutBaseBinding extends ViewDataBinding {
  // views
  public final TextView clientCodeView;
  public final com.facebook.login.widget.LoginButton logoutButton;
  public final TextView companyNameView;
  // variables
  public CustomerItem mCustomerInfo;

  public FacebookLogoutBaseBinding(Object bindingComponent, View root, int localFieldCount
    , TextView clientCodeView
    , com.facebook.login.widget.LoginButton logoutButton
    , TextView textView2
    , TextView textView3
    , TextView companyNameView
    ) {
    super(bindingComponent, root, localFieldCount);
    this.clientCodeView = clientCodeView;
    this.logoutButton = logoutButton;
    this.companyNameView = companyNameView;
  }
  /**
   * Both concrete bindings here store the value in mCustomerInfo, observe it under local field 0
   * and schedule a rebind.
   */
  public abstract void setCustomerInfo(CustomerItem customerInfo);
}
