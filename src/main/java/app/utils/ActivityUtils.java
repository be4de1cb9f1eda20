package app.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.Locale;

/**
 * View helpers shared by the screens.
 */
public final class ActivityUtils {

  private ActivityUtils() {
  }

  /** Hides the soft keyboard of the view that has the focus, if any. */
  public static void hideKeyboard(Activity activity) {
    View view = activity.getCurrentFocus();
    if (view != null) {
      // The focused view's window token tells the input method which window's keyboard to hide.
      InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  /** The month number in two digits ("03"), or null without a month. */
  public static String formatMonth(Integer month) {
    // A fixed locale keeps Western digits whatever the device language; 12 stays "12".
    return month == null ? null : String.format(Locale.ITALY, "%02d", month);
  }

  public static void expand(View view) {
    view.setVisibility(View.VISIBLE);
  }

  public static void collapse(View view) {
    // GONE frees the space too, unlike INVISIBLE.
    view.setVisibility(View.GONE);
  }
}
