/*
 * Declares an abstract binding for a form with three spinners and two radio buttons, keeping those
 * five views as final fields. It has no variables and no setter to implement.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

public abstract class SpinnerBinding extends ViewDataBinding {
  public final RadioButton buttonFirst;

  public final Spinner firstSpinner;

  public final Spinner secondSpinner;

  public final RadioButton secondSpinnerButton;

  public final Spinner thirdSpinner;

  /**
   * textPrompt, thirdSpinnerButton and thirdSpinnerLayout are accepted but not stored, so no field
   * of this class exposes them.
   */
  public SpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton buttonFirst, Spinner firstSpinner, Spinner secondSpinner, RadioButton secondSpinnerButton, Spinner thirdSpinner, TextView textPrompt, RadioButton thirdSpinnerButton, LinearLayout thirdSpinnerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFirst = buttonFirst;
    this.firstSpinner = firstSpinner;
    this.secondSpinner = secondSpinner;
    this.secondSpinnerButton = secondSpinnerButton;
    this.thirdSpinner = thirdSpinner;
  }
}
