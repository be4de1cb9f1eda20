package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Base binding for the invoice filter header (header_download_bills): year, month and POD/PDR
 * spinners and the light/gas radio buttons. The title, the TLC radio button and the radio row are
 * accepted but not stored.
 */
public abstract class HeaderDownloadBillsBinding extends ViewDataBinding {
  public final RadioButton gasRadio;

  public final Spinner monthSpinner;

  public final Spinner yearSpinner;

  public final RadioButton luceRadio;

  public final Spinner codeSpinner;

  /**
   * Parameters are positional: swapping two of the same type still compiles but binds the wrong
   * views.
   */
  public HeaderDownloadBillsBinding(Object bindingComponent, View root, int localFieldCount,
      RadioButton gasRadio, Spinner monthSpinner, Spinner yearSpinner, RadioButton luceRadio,
      Spinner codeSpinner, TextView textView, RadioButton tlcRadio, LinearLayout typeLayout) {
    super(bindingComponent, root, localFieldCount);
    this.gasRadio = gasRadio;
    this.monthSpinner = monthSpinner;
    this.yearSpinner = yearSpinner;
    this.luceRadio = luceRadio;
    this.codeSpinner = codeSpinner;
  }
}
