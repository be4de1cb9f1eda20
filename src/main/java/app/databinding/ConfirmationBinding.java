/*
 * Declares the abstract binding for a confirmation form. It keeps the confirmation code, new
 * password and repeat password fields, their three TextInputLayouts and a confirm button as final
 * fields, and leaves to a subclass the setter for the ResetPasswordFragment.ConfirmationFragment
 * variable. The views arrive already resolved through the constructor, and nothing here reads or
 * validates them.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import it.obvetro.mylife.fragments.ResetPasswordFragment;

public abstract class ConfirmationBinding extends ViewDataBinding {
  public final EditText confirmationField;

  public final TextInputLayout inputLayoutConfirmation;

  public final TextInputLayout inputLayoutNewPassword;

  public final TextInputLayout inputLayoutRepeatPassword;

  public final EditText newPassword;

  public final EditText repeatPassword;

  public final TextView confirmButton;

  // bindings
  public ResetPasswordFragment.ConfirmationFragment mConfirmationFragment;

  /**
   * textView0 and textView1 are accepted but not kept in any field. Each of the other seven views
   * is assigned to the final field of the same name.
   */
  public ConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView confirmButton, EditText confirmationField, TextInputLayout inputLayoutConfirmation, TextInputLayout inputLayoutNewPassword, TextInputLayout inputLayoutRepeatPassword, EditText newPassword, EditText repeatPassword, TextView textView0, TextView textView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.confirmationField = confirmationField;
    this.inputLayoutConfirmation = inputLayoutConfirmation;
    this.inputLayoutNewPassword = inputLayoutNewPassword;
    this.inputLayoutRepeatPassword = inputLayoutRepeatPassword;
    this.newPassword = newPassword;
    this.repeatPassword = repeatPassword;
  }

  public abstract void setConfirmationFragment(ResetPasswordFragment.ConfirmationFragment confirmationFragment);
}
