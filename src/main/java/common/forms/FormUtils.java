package common.forms;

import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import common.util.StringUtils;

/**
 * Reading and flagging the fields of the sign-up forms.
 */
public final class FormUtils {

  private FormUtils() {
  }

  /** The field's text without leading and trailing blanks. */
  public static String readText(EditText editText) {
    // Same trimming as StringUtils, so forms and checks see the same text.
    return StringUtils.trimmedText(editText);
  }

  /** Shows the message under the field's input layout. */
  public static void showFieldError(Fragment fragment, int messageRes, TextInputLayout inputLayout) {
    // The error stays under the field until setError(null) is called on the layout.
    inputLayout.setError(fragment.getString(messageRes));
  }
}
