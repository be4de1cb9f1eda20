/*
 * Fills the open-request fragment's contract adapter with a placeholder entry followed by the
 * motivations from the request, or shows the error in a snackbar while the fragment is attached.
 */
package app.ui.callbacks;

import android.support.design.widget.Snackbar;

import app.model.OptionItem;
import app.request.callback.ResultHandler;
import app.request.model.ApiException;
import app.request.model.Request;
import app.api.request.MotivationsRequest;
import it.obvetro.mylife.activities.MainActivity;
import it.obvetro.mylife.fragments.OpenRequestFragment;

public class OpenRequestCallback implements ResultHandler {
    public final OpenRequestFragment openRequestFragment;

    public OpenRequestCallback(OpenRequestFragment openRequestFragment) {
        this.openRequestFragment = openRequestFragment;
    }

    @Override
    public void onResult(Request request, ApiException apiException) {
        if (apiException == null) {
            MotivationsRequest motivationsRequest = (MotivationsRequest) request;
            // The placeholder with id -1 goes in first so it sits above the real options; nothing
            // here clears the adapter first, so each call appends a placeholder and the full list
            // again.
            openRequestFragment.contractAdapter.add(new OptionItem(-1L, "Seleziona la tipologia"));
            openRequestFragment.contractAdapter.addAll(motivationsRequest.motivations);
            openRequestFragment.contractAdapter.notifyDataSetChanged();
        } else if (openRequestFragment.getActivity() != null) {
            Snackbar.make(((MainActivity) openRequestFragment.getActivity()).getRootLayout(), apiException.message, Snackbar.LENGTH_LONG).show();
        }
    }
}
