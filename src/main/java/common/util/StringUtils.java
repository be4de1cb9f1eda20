package common.util;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Text helpers for form fields, and the app's short messages.
 */
public final class StringUtils {

  private StringUtils() {
  }

  /** The field's text without leading and trailing blanks. */
  public static String trimmedText(EditText editText) {
    return editText.getText().toString().trim();
  }

  /** Whether the field holds nothing but blanks. */
  public static boolean isEmpty(EditText editText) {
    // A field with only blanks counts as empty, because the text is trimmed first.
    return TextUtils.isEmpty(trimmedText(editText));
  }

  /** The field's number (a meter reading). */
  public static double parseValue(EditText editText) {
    // Throws NumberFormatException on blank or non-numeric text, including a comma decimal such as
    // "1,5".
    return Double.parseDouble(trimmedText(editText));
  }

  public static void showToast(Activity activity, String message, int duration) {
    Toast.makeText(activity, message, duration).show();
  }
}
