/*
 * Fills the premium operation screen from a PremiumRequest reply. On success the name is always
 * set, while the title, subtitle and description are set only when the user is subscribed. The
 * action button is then wired to PremiumLoginClickListener. On failure a toast is shown and the
 * views and button stay untouched.
 */
package app.ui.callbacks;

import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import app.api.request.PremiumRequest;
import app.request.callback.ResultHandler;
import app.request.model.ApiException;
import app.request.model.Request;
import common.util.StringUtils;
import it.obvetro.mylife.activities.MainActivity;
import it.obvetro.mylife.fragments.EneganPremiumFragment;

public final class PremiumInfoCallback implements ResultHandler {
    public final EneganPremiumFragment fragment;
    public final TextView nameView, titleView, descriptionView, subtitleView;
    public final Button actionButton;

    /**
     * The parameters come in the order name, title, subtitle, description, action, which differs
     * from the order the fields are declared in.
     */
    public PremiumInfoCallback(EneganPremiumFragment fragment, TextView nameView, TextView titleView, TextView subtitle, TextView description, Button action) {

        this.fragment = fragment;
        this.nameView = nameView;
        this.titleView = titleView;
        this.subtitleView = subtitle;
        this.descriptionView = description;
        this.actionButton = action;
    }

    @Override
    public final void onResult(Request request, ApiException error) {

        if (error != null) {

            if (fragment.getActivity() != null) {
                StringUtils.showToast((MainActivity) fragment.getActivity(), "Errore nel recupero dati dell'operazione premium", Toast.LENGTH_SHORT);
            }

        } else {
            PremiumRequest premiumRequest = (PremiumRequest) request;
            // Concatenating with an empty string turns a null name into the text null instead of
            // throwing.
            nameView.setText(premiumRequest.premium.name + "");

            // For a user who is not subscribed, the three views keep whatever text they already
            // had.
            if (premiumRequest.premium.subscribed) {
                titleView.setText("SEI ISCRITTO");
                subtitleView.setText("A NOVA PREMIUM E");
                descriptionView.setText("Scopri subito tutti i premi a te riservati!");

            }

            // The button gets its click listener only after a successful reply.
            actionButton.setOnClickListener(new PremiumLoginClickListener(fragment));
        }
    }
}
