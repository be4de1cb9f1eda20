/*
 * Drives the invoice list screen through the UI, logged in against the local API server, and
 * checks which invoices are shown. openBills reaches the screen through a banner link, logs in on
 * the way and waits for all three supply kinds to load. rows reads the document numbers of the
 * rows laid out in the recycler. Tests that change a customer's data on the server, which lives
 * for the whole class, restore it in a finally block.
 */
package it.obvetro.mylife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import app.adapters.SupplyAdapter;
import app.model.InvoiceItem;
import app.model.PromoItem;

import it.obvetro.mylife.fragments.BillsFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * A screen 2000dp tall keeps every invoice row laid out at once, so rows sees all of them as
 * recycler children.
 */
@Config(qualifiers = "h2000dp")
public class BillsTest extends AppTest {

    BillsFragment openBills(String code, String password) throws Exception {
        // A banner link to the bills screen while logged out leads to the login screen, and the
        // bills screen appears once the login ends.
        activity.onBannerClick(new PromoItem(new JSONObject().put("url", "enegan:scaricabollette")));
        login(code, password);
        BillsFragment bills = screen(BillsFragment.class);
        // Waits for the electricity, gas and telephone loads and for the layout to finish, so that
        // rows reads a settled list.
        Idle.until(() -> bills.podLoaded && bills.pdrLoaded && bills.tlcLoaded && !bills.binding.billsRecycler.isLayoutRequested());
        return bills;
    }

    /** Document numbers of the invoice rows shown. */
    List<String> rows(BillsFragment bills) {
        Idle.until(() -> !bills.binding.billsRecycler.isLayoutRequested());
        List<String> out = new ArrayList<>();
        // Each child view is mapped back to its adapter position and then to displayItems, so the
        // order is that of the rows on screen.
        for (int i = 0; i < bills.binding.billsRecycler.getChildCount(); i++)
            out.add(((InvoiceItem) bills.displayItems.get(bills.binding.billsRecycler.getChildAdapterPosition(
                    bills.binding.billsRecycler.getChildAt(i)))).documentNumber);
        return out;
    }

    @Test
    public void listsFiltersAndDownloadsInvoices() throws Exception {
        BillsFragment bills = openBills("C000123", "Password1");
        // L2026-0101 covers both PODs and is listed once, newest first
        assertEquals(List.of("L2026-0101", "L2026-0087", "L2025-0150"), rows(bills));
        // The first row's texts include its number, month and year, and its checkbox is unchecked
        // while the second row's checkbox is checked.
        SupplyAdapter.InvoiceViewHolder first = (SupplyAdapter.InvoiceViewHolder) bills.binding.billsRecycler.findViewHolderForAdapterPosition(0);
        assertTrue(texts(first.itemView).containsAll(List.of("L2026-0101", "OTTOBRE 2026", "2026", "2")));
        assertFalse(first.binding.billsCheckBox.isChecked());
        assertTrue(((SupplyAdapter.InvoiceViewHolder) bills.binding.billsRecycler.findViewHolderForAdapterPosition(1)).binding.billsCheckBox.isChecked());

        // Month position 8 leaves only L2026-0087 in the list.
        bills.binding.header.monthSpinner.setSelection(8);
        assertEquals(List.of("L2026-0087"), rows(bills));
        // The download button makes the app ask the server, and the result is a VIEW intent for
        // the document's address on the local server.
        bills.binding.billsRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.download_bills).performClick();
        Idle.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://localhost:8089/doc/L2026-0087", view.getDataString());

        // an answer that arrives after the user left the list opens nothing (the server answers once the lock is let go)
        synchronized (server) {
            // The click and the move to home happen while the test holds the server's lock, so any
            // answer can come only after the list is gone.
            bills.binding.billsRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.download_bills).performClick();
            tapDrawer(R.id.nav_home);
        }
        // One second of real time gives the late answer time to arrive. By then the screen is
        // detached and no activity has been started.
        long later = System.currentTimeMillis() + 1000;
        Idle.until(() -> System.currentTimeMillis() > later);
        assertFalse(bills.isAdded());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void filtersByKindCodeMonthAndYear() throws Exception {
        BillsFragment bills = openBills("C000123", "Password1");
        // The gas radio keeps only the gas invoices, newest first.
        bills.binding.header.gasRadio.performClick();
        assertEquals(List.of("G2026-0044", "G2026-0012"), rows(bills));
        // picking a code sets the kind: the telephone line has neither radio
        bills.binding.header.codeSpinner.setSelection(4);
        assertEquals(List.of("T2026-0310"), rows(bills));
        assertFalse(bills.binding.header.luceRadio.isChecked() || bills.binding.header.gasRadio.isChecked());
        bills.binding.header.codeSpinner.setSelection(2);
        assertTrue(bills.binding.header.luceRadio.isChecked());
        assertEquals(List.of("L2026-0101"), rows(bills));
        bills.binding.header.codeSpinner.setSelection(0);
        Spinner year = bills.binding.header.yearSpinner;
        // The year is looked up by its label in the spinner's adapter, not set by a fixed
        // position.
        year.setSelection(((ArrayAdapter<String>) year.getAdapter()).getPosition("2025"));
        assertEquals(List.of("L2025-0150"), rows(bills));
        // Month position 1 combined with 2025 matches no invoice, so the list is empty.
        bills.binding.header.monthSpinner.setSelection(1);
        assertEquals(List.of(), rows(bills));
    }

    @Test
    public void invoiceWithNoYearIsListedLastAndLeftOutOfAYear() throws Exception {
        // Edits the server's own data. The first invoice of this customer, L2026-0101, loses its
        // year, and the finally block puts it back.
        Map<String, Object> invoice = ((List<Map<String, Object>>) server.user("C000123").get("invoices")).get(0);
        Object year = invoice.remove("year");
        try {
            BillsFragment bills = openBills("C000123", "Password1");
            // Without a year, that invoice moves from first to last, and choosing 2026 leaves it
            // out.
            assertEquals(List.of("L2026-0087", "L2025-0150", "L2026-0101"), rows(bills));
            Spinner years = bills.binding.header.yearSpinner;
            years.setSelection(((ArrayAdapter<String>) years.getAdapter()).getPosition("2026"));
            assertEquals(List.of("L2026-0087"), rows(bills));
        } finally {
            invoice.put("year", year);
        }
    }

    @Test
    public void customerWithNoSuppliesGetsAnEmptyListAndTheFilters() throws Exception {
        // Removing this customer's only electricity point leaves no supplies. The screen still
        // builds its filters, so the code spinner gets an adapter, and the list is empty.
        List<Map<String, Object>> pods = (List<Map<String, Object>>) server.user("C000456").get("pod");
        Map<String, Object> pod = pods.remove(0);
        try {
            BillsFragment bills = openBills("C000456", "Password2");
            Idle.until(() -> bills.binding.header.codeSpinner.getAdapter() != null);
            assertEquals(List.of(), bills.displayItems);
        } finally {
            pods.add(pod);
        }
    }

    @Test
    public void showsTheServersErrorWhenTheInvoicesCannotBeLoaded() throws Exception {
        // The login here leads to the customer area, and the point is removed only afterwards. The
        // session still has it, so the server refuses the invoice request for it.
        activity.onBannerClick(new PromoItem(new JSONObject().put("url", "enegan:areaclienti")));
        login("C000456", "Password2");
        List<Map<String, Object>> pods = (List<Map<String, Object>>) server.user("C000456").get("pod");
        Map<String, Object> pod = pods.remove(0);
        try {
            activity.openDownloadBills();
            assertEquals("POD IT001E00000003 non associato al cliente", snackbar());
            // After the error the bills screen is shown with no rows.
            assertEquals(List.of(), rows(screen(BillsFragment.class)));
        } finally {
            pods.add(pod);
        }
    }
}
