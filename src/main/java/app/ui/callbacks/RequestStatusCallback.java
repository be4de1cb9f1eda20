/*
 * Handles one page of request-status results for a list: it drops the list's last row, appends any
 * returned requests and notifies the adapter of the inserted range, or shows the error in a
 * snackbar while attached.
 */
package app.ui.callbacks;

import android.support.design.widget.Snackbar;

import app.request.callback.ResultHandler;
import app.request.model.ApiException;
import app.request.model.Request;
import app.api.request.RequestsRequest;
import it.obvetro.mylife.activities.MainActivity;
import it.obvetro.mylife.fragments.RequestStatusFragment;

public class RequestStatusCallback implements ResultHandler {
    public final RequestStatusFragment requestStatusFragment;

    public RequestStatusCallback(RequestStatusFragment requestStatusFragment) {
        this.requestStatusFragment = requestStatusFragment;
    }

    @Override
    public void onResult(Request request, ApiException apiException) {
        // The last row is removed on every result, success or failure, so the list must not be
        // empty here, or this would remove index -1; after removal, size() equals the removed
        // row's old index.
        requestStatusFragment.requestItems.remove(requestStatusFragment.requestItems.size() - 1);
        requestStatusFragment.adapter.notifyItemRemoved(requestStatusFragment.requestItems.size());
        if (apiException == null) {
            RequestsRequest requestsRequest = (RequestsRequest) request;
            // position is the size before appending: for example, 10 rows plus 5 returned notify 5
            // insertions from 10, and a null list notifies a range of 0.
            int position = requestStatusFragment.requestItems.size();
            if (requestsRequest.requests!=null)
            requestStatusFragment.requestItems.addAll(requestsRequest.requests);

            requestStatusFragment.adapter.notifyItemRangeInserted(position, requestStatusFragment.requestItems.size() - position);
        } else if (requestStatusFragment.getActivity() != null) {
            Snackbar.make(((MainActivity) requestStatusFragment.getActivity()).getRootLayout(), apiException.message, Snackbar.LENGTH_LONG).show();
        }
    }
}
