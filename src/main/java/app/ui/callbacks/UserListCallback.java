/*
 * Handles the reply that lists the user's sites. It first drops the last entry of the fragment's
 * item list. On success it appends each non-null group of pods, pdrs and tlcs behind a null entry,
 * saves each group in the current session and notifies the adapter of the inserted range. On
 * failure it shows the error in a snackbar.
 */
package app.ui.callbacks;

import android.support.design.widget.Snackbar;

import app.api.request.SitiRequest;
import app.request.callback.ResultHandler;
import app.request.model.ApiException;
import app.request.model.Request;
import app.session.SessionManager;
import it.obvetro.mylife.activities.MainActivity;
import it.obvetro.mylife.fragments.UserFragment;

public class UserListCallback implements ResultHandler {

    public final UserFragment userFragment;

    public UserListCallback(UserFragment userFragment) {
        this.userFragment = userFragment;
    }

    @Override
    public void onResult(Request request, ApiException error) {
        // items must hold at least one entry, since remove(-1) would throw; the last entry is
        // removed whatever the outcome.
        userFragment.items.remove(userFragment.items.size() - 1);
        // After the removal, the size equals the index the removed entry had.
        userFragment.adapter.notifyItemRemoved(userFragment.items.size());

        if (error == null) {
            SitiRequest sitiRequest = (SitiRequest) request;
            // With 3 items left, 2 pods and 1 pdr, the list gains null, 2 pods, null and 1 pdr, so
            // the range notified starts at 3 with a count of 5.
            int positionStart = userFragment.items.size();

            if (sitiRequest.pods != null) {
                // A null entry is placed in front of each group in the list.
                userFragment.items.add(null);
                userFragment.items.addAll(sitiRequest.pods);

                // The session copy is replaced only for groups that the reply contained.
                SessionManager.instance.getSession().pods = sitiRequest.pods;
            }

            if (sitiRequest.pdrs != null) {
                userFragment.items.add(null);
                userFragment.items.addAll(sitiRequest.pdrs);

                SessionManager.instance.getSession().pdrs = sitiRequest.pdrs;
            }

            if (sitiRequest.tlcs != null) {
                userFragment.items.add(null);
                userFragment.items.addAll(sitiRequest.tlcs);

                SessionManager.instance.getSession().tlcs = sitiRequest.tlcs;
            }

            userFragment.adapter.notifyItemRangeInserted(positionStart, userFragment.items.size() - positionStart);

        } else {
            if (userFragment.getActivity() != null) {
                Snackbar.make(((MainActivity) userFragment.getActivity()).getRootLayout(), error.message, Snackbar.LENGTH_LONG).show();
            }


        }
    }
}
