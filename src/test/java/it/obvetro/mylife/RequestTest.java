/*
 * Drives the open-request form and the request-status list through the activity, checking the
 * toasts, the dialogs and the data the test server keeps for each user. Both tests reach the form
 * the same way: a banner link, then login. openForm then waits for the contract list to load, so
 * callers can work the spinners at once. submit sets a type and text, waits for the spinner to
 * settle, then clicks send. The second test covers a user with no point of the chosen type, whose
 * submit leads to the contact screen instead.
 */
package it.obvetro.mylife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.adapters.RequestAdapter;
import app.model.PromoItem;

import it.obvetro.mylife.fragments.ContactFragment;
import it.obvetro.mylife.fragments.MyLifeToEneganFragment;
import it.obvetro.mylife.fragments.OpenRequestFragment;
import it.obvetro.mylife.fragments.RequestStatusFragment;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class RequestTest extends AppTest {

    private void banner(String url) throws Exception {
        // Builds a promo item whose only JSON field is the url, as a tapped banner would. Each url
        // passed in these tests leads to a different screen.
        activity.onBannerClick(new PromoItem(new JSONObject().put("url", url)));
    }

    private OpenRequestFragment openForm(String clientCode, String password) throws Exception {
        // The banner is tapped before login, and the form is expected right after logging in, so
        // the link's target has to carry through the login step.
        banner("enegan:aprisegnalazione");
        login(clientCode, password);
        OpenRequestFragment form = screen(OpenRequestFragment.class);
        // Position 0 holds the placeholder label, so a count above 1 means at least one real entry
        // has arrived. Returning earlier would leave the caller with an unfilled spinner.
        Idle.until(() -> form.contractAdapter.getCount() > 1);
        return form;
    }

    private String message(AlertDialog dialog) {
        // Reads the dialog body through the platform's standard message id, which AlertDialog uses
        // for its message view.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** The text shown right after the label with the given id in a request row. */
    private String after(int label, RequestAdapter.RequestItemViewHolder row) {
        // Finds the label, then takes the next child of the same parent. This only works while
        // each value TextView sits directly after its label in the row layout; reordering them
        // breaks the cast or returns the wrong text.
        View view = row.itemView.findViewById(label);
        ViewGroup group = (ViewGroup) view.getParent();
        return ((TextView) group.getChildAt(group.indexOfChild(view) + 1)).getText().toString();
    }

    private void submit(OpenRequestFragment form, int type, String text) {
        form.binding.typeRequestSpinner.setSelection(type);
        form.binding.textRequest.setText(text);
        // Waits until the spinner reports the chosen position, so the click below is checked
        // against the new type rather than the previous one.
        Idle.until(() -> form.binding.typeRequestSpinner.getSelectedItemPosition() == type);
        form.binding.submitButton.performClick();
        // The condition is always true, so the wait ends at its first check; whatever Idle.until
        // runs before that check happens before the caller's assertions.
        Idle.until(() -> true);
    }

    @Test
    public void opensRequestThenSeesItInStatusList() throws Exception {
        OpenRequestFragment form = openForm("C000123", "Password1");
        // Index 0 is the placeholder prompt, not a real contract.
        assertEquals("Seleziona la tipologia", form.contractAdapter.getItem(0).label);
        // The point spinner holds two entries here. Index 1 is chosen, and its site code is
        // checked in the stored request below.
        assertEquals(2, form.binding.pointSpinner.getCount());
        form.binding.pointSpinner.setSelection(1);
        // Type 2 with empty text is refused for the text. Type 0, the placeholder, with text is
        // refused for the type. Only type 2 with text goes through.
        submit(form, 2, "");
        assertEquals("La richiesta non pu\u00f2 essere vuota", ShadowToast.getTextOfLatestToast());
        submit(form, 0, "Manca la luce dalle 8");
        assertEquals("Seleziona una tipologia", ShadowToast.getTextOfLatestToast());
        submit(form, 2, "Manca la luce dalle 8");
        // The confirmation may show later than the click, so the wait repeats the message lookup
        // until it starts with the success wording.
        Idle.until(() -> message((AlertDialog) ShadowDialog.getLatestDialog()).startsWith("La sua richiesta"));
        // Entry 0 of the user's stored requests on the test server is the one just sent.
        List<?> stored = (List<?>) server.user("C000123").get("requests");
        assertEquals("IT001E00000002", ((Map<?, ?>) stored.get(0)).get("site"));
        // Back closes the dialog, after which the start screen is expected.
        ShadowDialog.getLatestDialog().onBackPressed();
        screen(MyLifeToEneganFragment.class);

        banner("enegan:statorichieste");
        RequestStatusFragment status = screen(RequestStatusFragment.class);
        // Both the data list and the RecyclerView's laid-out children must reach three, otherwise
        // findViewHolderForAdapterPosition below could return null.
        Idle.until(() -> status.requestItems.size() == 3 && status.binding.recyclerView.getChildCount() == 3);
        RequestAdapter.RequestItemViewHolder row = (RequestAdapter.RequestItemViewHolder)
                status.binding.recyclerView.findViewHolderForAdapterPosition(1);
        // The row at adapter position 1 is expected to be the request just sent: its site, type
        // label, open status and text.
        assertEquals("IT001E00000002", row.binding.titleText.getText().toString());
        assertEquals("Guasto o interruzione", after(R.id.textView_typePoint, row));
        assertEquals("Aperta", after(R.id.textView_status, row));
        assertEquals("Manca la luce dalle 8", after(R.id.textView_msg, row));
        // The subtitle is a date with a four-digit year, so only its shape is checked.
        assertTrue(row.binding.subtitleText.getText().toString().matches("\\d\\d/\\d\\d/\\d{4}"));
        // Each checkbox click toggles the details layout: the first click shows it, the second
        // hides it again.
        row.binding.checkBox.performClick();
        assertEquals(View.VISIBLE, row.binding.rootLayout.getVisibility());
        row.binding.checkBox.performClick();
        assertEquals(View.GONE, row.binding.rootLayout.getVisibility());
    }

    @Test
    public void withoutPointOffersContact() throws Exception {
        OpenRequestFragment form = openForm("C000456", "Password2");
        // Index 1 selects a point type for which this user has no point, which leaves points as
        // one null entry. The wait makes sure that state is loaded before submitting.
        form.binding.typePointSpinner.setSelection(1);
        Idle.until(() -> form.points.size() == 1 && form.points.get(0) == null);
        form.binding.submitButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Submitting without a point shows the no-contract dialog instead of sending. The dialog's
        // positive button then leads to the contact screen.
        assertEquals(activity.getString(R.string.no_gas_contract_contact_us), message(dialog));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        screen(ContactFragment.class);
    }
}
