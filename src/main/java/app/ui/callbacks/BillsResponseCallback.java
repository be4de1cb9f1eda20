/*
 * Handles the reply to a bill download request. On success it opens the returned URL with an
 * ACTION_VIEW intent; on failure it shows the error message in a snackbar. The URL is read from
 * whichever of the three download request types produced the reply.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.Snackbar;

import app.api.request.DownloadBgasRequest;
import app.api.request.DownloadBlucRequest;
import app.api.request.DownloadBtlcRequest;
import app.request.callback.ResultHandler;
import app.request.model.ApiException;
import app.request.model.Request;
import it.obvetro.mylife.activities.MainActivity;
import it.obvetro.mylife.fragments.BillsFragment;

public final class BillsResponseCallback implements ResultHandler {
    public final BillsFragment billsFragment;

    public BillsResponseCallback(BillsFragment billsFragment) {
        this.billsFragment = billsFragment;
    }

    @Override
    public final void onResult(Request request, ApiException error) {
        // Stays empty only on the error path, where it is never used.
        String url = "";

        if (error == null) {

            if (request instanceof DownloadBlucRequest) {
                url = ((DownloadBlucRequest) request).url;
            } else if (request instanceof DownloadBgasRequest) {
                url = ((DownloadBgasRequest) request).url;
            } else {
                url = ((DownloadBtlcRequest) request).url;
            }

            // startActivity needs an attached fragment, so a reply that arrives after detachment
            // is dropped.
            if (billsFragment.getActivity() != null) {
                billsFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }

        } else {

            if (billsFragment.getActivity() != null) {
                Snackbar.make(((MainActivity) billsFragment.getActivity()).getRootLayout(), error.message, Snackbar.LENGTH_LONG).show();
            }
        }
    }
}
