package app.ui.callbacks;

import android.support.design.widget.Snackbar;

import app.request.callback.ResultHandler;
import app.request.model.ApiException;
import app.request.model.Request;
import app.api.request.RequestsRequest;
import it.obvetro.mylife.activities.MainActivity;
import it.obvetro.mylife.fragments.RequestStatusFragment;

/**
 * Appends a page of requests after removing the trailing loading row from the list.
 */
public class RequestStatusCallback implements ResultHandler {
    public final RequestStatusFragment requestStatusFragment;

    public RequestStatusCallback(RequestStatusFragment requestStatusFragment) {
        this.requestStatusFragment = requestStatusFragment;
    }

    @Override
    public void onResult(Request request, ApiException apiException) {
        // Assumes the last item is the loading row; an empty list here would throw.
        requestStatusFragment.items.remove(requestStatusFragment.items.size() - 1);
        requestStatusFragment.adapter.d(requestStatusFragment.items.size());
        if (apiException == null) {
            RequestsRequest requestsRequest = (RequestsRequest) request;
            // Insert start is taken after the removal, so new rows begin where the loading row
            // was.
            int position = requestStatusFragment.items.size();
            // A null page adds nothing, and the range notification then covers no new rows.
            if (requestsRequest.requests!=null)
            requestStatusFragment.items.addAll(requestsRequest.requests);

            requestStatusFragment.adapter.a_5.b(position, requestStatusFragment.items.size());
        } else if (requestStatusFragment.getActivity() != null) {
            Snackbar.f(((MainActivity) requestStatusFragment.getActivity()).getRootLayout(), apiException.message, 0).e();
        }
    }
}
