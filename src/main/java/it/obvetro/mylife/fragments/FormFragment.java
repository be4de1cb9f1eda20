package it.obvetro.mylife.fragments;

import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.WindowManager;

/**
 * Base of the form screens: brings a field that failed its check to the user.
 */
public class FormFragment extends Fragment {

  /** Scrolls the form so that the field is on screen. */
  public void highlightField(View field) {
    // The rect is in the field's own coordinates, so it covers exactly the field.
    field.requestRectangleOnScreen(new Rect(0, 0, field.getWidth(), field.getHeight()));
  }

  /** Moves the focus to the field and shows the keyboard for it. */
  public void focusField(View field) {
    // The keyboard is asked for only if the field took the focus and the fragment is attached.
    if (field.requestFocus() && getActivity() != null) {
      getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
  }
}
