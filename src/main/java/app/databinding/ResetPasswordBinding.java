/*
 * Declares the abstract binding for a reset-password form. It keeps client code and fiscal code
 * fields with their TextInputLayouts, plus send and back-to-login views, all as final fields, and
 * holds a ResetPasswordFragment variable whose setter a subclass supplies.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import it.obvetro.mylife.fragments.ResetPasswordFragment;

public abstract class ResetPasswordBinding extends ViewDataBinding {
  public final AutoCompleteTextView clientCode;

  public final EditText fiscalCode;

  public final TextInputLayout inputLayoutClientCode;

  public final TextInputLayout inputLayoutFiscalCode;

  public final TextView sendButton;

  public final TextView backToLogin;

  // bindings
  public ResetPasswordFragment mFragment;

  /**
   * Only textView0 and textView1 are kept, as sendButton and backToLogin; the other three are
   * accepted but not stored.
   */
  public ResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, AutoCompleteTextView clientCode, EditText fiscalCode, TextInputLayout inputLayoutClientCode, TextInputLayout inputLayoutFiscalCode, TextView textView0, TextView textView1, TextView textView2, TextView textView3, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientCode = clientCode;
    this.fiscalCode = fiscalCode;
    this.inputLayoutClientCode = inputLayoutClientCode;
    this.inputLayoutFiscalCode = inputLayoutFiscalCode;
    this.sendButton = textView0;
    this.backToLogin = textView1;
  }

  /**
   * ResetPasswordBindingImpl stores the fragment here. Its onItemClick reads the fragment at click
   * time and ignores clicks while it is null.
   */
  public abstract void setFragment(ResetPasswordFragment fragment);
}
