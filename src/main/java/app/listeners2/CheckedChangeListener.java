package app.listeners2;

import android.widget.CompoundButton;

/**
 * Forwards a checked change to a binding, tagged with the id of the bound listener.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

  final Callback mListener;

  /**
   * Lets one callback serve many bound views and tell them apart.
   */
  final int mSourceId;

  public CheckedChangeListener(Callback listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onCheckedChanged(CompoundButton callbackArg_0, boolean callbackArg_1) {
    // Forwarded synchronously on the thread that reported the change.
    mListener.onItemChecked(mSourceId, callbackArg_0, callbackArg_1);
  }

  public interface Callback {
    void onItemChecked(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1);
  }
}
