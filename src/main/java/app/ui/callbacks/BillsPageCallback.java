/*
 * Loads bill pages one after another, with one request per entry of tlcList. Each result, good or
 * bad, starts the request for the entry at pageIndex, and once pageIndex passes the end of the
 * list the collected items are published. Successful pages add their items to tlcSet. When all
 * entries are done, tlcLoaded is set, tlcItems receives the whole set and setupFilters runs.
 */
package app.ui.callbacks;

import android.support.design.widget.Snackbar;

import app.api.request.BtlcRequest;
import app.request.callback.ResultHandler;
import app.request.model.ApiException;
import app.request.model.Request;
import it.obvetro.mylife.activities.MainActivity;
import it.obvetro.mylife.fragments.BillsFragment;

public final class BillsPageCallback implements ResultHandler {
    public final BillsFragment billsFragment;
    public final int pageIndex;

    public BillsPageCallback(BillsFragment billsFragment, int pageIndex) {
        this.billsFragment = billsFragment;
        this.pageIndex = pageIndex;
    }

    @Override
    public final void onResult(Request request, ApiException error) {

        if (error == null) {


            BtlcRequest btlcRequest = (BtlcRequest) request;
            billsFragment.tlcSet.addAll(btlcRequest.items);
            billsFragment.tlcFetching = false;
            // pageIndex names the next entry to fetch; with two entries, the callback holding 1
            // loads entry 1 with pageIndex 2, and that result then finishes the chain.
            if (pageIndex < billsFragment.tlcList.size()) {

                billsFragment.loadTlcPage(billsFragment.tlcList.get(pageIndex).tlc, pageIndex + 1);
            } else {

                billsFragment.tlcLoaded = true;
                billsFragment.tlcItems.addAll(billsFragment.tlcSet);
                billsFragment.setupFilters(billsFragment.tlcItems);
            }


        } else {

            // A failed page is skipped instead of ending the chain.
            if (pageIndex < billsFragment.tlcList.size()) {
                billsFragment.loadTlcPage(billsFragment.tlcList.get(pageIndex).tlc, pageIndex + 1);

            } else {

                // The error is shown only while tlcFetching is still set, and any successful page
                // clears it.
                if (billsFragment.tlcFetching && billsFragment.getActivity() != null) {
                    Snackbar.make(((MainActivity) billsFragment.getActivity()).getRootLayout(), error.message, Snackbar.LENGTH_LONG).show();
                }

                billsFragment.tlcLoaded = true;
                billsFragment.tlcItems.addAll(billsFragment.tlcSet);
                billsFragment.setupFilters(billsFragment.tlcItems);
            }
        }
    }

}
