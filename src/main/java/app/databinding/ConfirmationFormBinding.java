/*
 * Declares the abstract binding for the code-confirmation form. It holds the code field, its input
 * layout, the confirm button and the fragment variable, and leaves setting that variable to the
 * concrete subclass.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import it.obvetro.mylife.fragments.RegistrationFragment;

public abstract class ConfirmationFormBinding
  extends ViewDataBinding
{
  /**
   * Not final. The subclass reads it when the button is clicked, so it stays null until
   * setConfirmationFragment() runs, and while it is null a click does nothing.
   */
  public RegistrationFragment.ConfirmationFragment confirmationFragment;
  public final EditText codeEditText;
  public final TextInputLayout codeInputLayout;
  public final TextView confirmButton;
  
  /**
   * Of the three text views, only the first becomes confirmButton.
   */
  public ConfirmationFormBinding(Object bindingComponent, View root, int localFieldCount, EditText codeEditText, TextInputLayout codeInputLayout, TextView confirmButton, TextView textFillRegistrationForm, TextView title)
  {
    super(bindingComponent, root, localFieldCount);
    this.codeEditText = codeEditText;
    this.codeInputLayout = codeInputLayout;
    this.confirmButton = confirmButton;
  }
  
  public abstract void setConfirmationFragment(RegistrationFragment.ConfirmationFragment confirmationFragment);
}
