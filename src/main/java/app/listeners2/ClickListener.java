package app.listeners2;

import android.view.View;

/**
 * Forwards a view click to a binding, tagged with the id of the bound listener.
 */
public final class ClickListener implements View.OnClickListener {

  final ClickCallback mListener;

  /**
   * Lets one callback serve many bound views and tell them apart.
   */
  final int mSourceId;

  public ClickListener(ClickCallback listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onClick(View callbackArg_0) {
    // Forwarded synchronously on the click's thread.
    mListener.onItemClick(mSourceId, callbackArg_0);
  }

  public interface ClickCallback {
    void onItemClick(int sourceId, View callbackArg_0);
  }
}
