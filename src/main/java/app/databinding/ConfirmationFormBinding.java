package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import it.obvetro.mylife.fragments.RegistrationFragment;

/**
 * Base binding for the confirmation form; the second and third text views passed in are not kept.
 */
public abstract class ConfirmationFormBinding
  extends ViewDataBinding
{
  /**
   * Stays null until setConfirmationFragment is called; subclasses check for null before using it.
   */
  public RegistrationFragment.ConfirmationFragment confirmationFragment;
  public final EditText codeEditText;
  public final TextInputLayout codeInputLayout;
  public final TextView titleText;
  
  /**
   * Of the three text views, only the first becomes titleText.
   */
  public ConfirmationFormBinding(Object paramObject, View paramView, int paramInt, EditText paramEditText, TextInputLayout paramTextInputLayout, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3)
  {
    super(paramObject, paramView, paramInt);
    this.codeEditText = paramEditText;
    this.codeInputLayout = paramTextInputLayout;
    this.titleText = paramTextView1;
  }
  
  public abstract void setConfirmationFragment(RegistrationFragment.ConfirmationFragment paramConfirmationFragment);
}
