/*
 * Runs self-reading on a phone, where each step is its own screen. A first page chooses the point
 * type, then leads either to the gas form or to the light card choice and the meter form. Each
 * test logs in and opens self-reading through ReadingSteps, then checks the toasts, the dialogs
 * and the readings the test server stored. ReadingSteps holds the shared path and helpers, and the
 * tablet test extends it too. Its confirm waits for a dialog by its text and presses the positive
 * button only when it is labelled OK.
 */
package it.obvetro.mylife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.widget.CompoundButton;
import android.widget.TextView;

import it.obvetro.mylife.fragments.ContactFragment;
import it.obvetro.mylife.fragments.HomeFragment;
import it.obvetro.mylife.fragments.SelfReadingFirstPageFragment;
import it.obvetro.mylife.fragments.SelfReadingGasFragment;
import it.obvetro.mylife.fragments.SelfReadingLightFirstPageFragment;
import it.obvetro.mylife.fragments.SelfReadingNewEletricMeter;
import it.obvetro.mylife.fragments.UserFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Self-reading on a phone: gas, light, and the checks on the way. */
public class SelfReadingTest extends ReadingSteps {

    @Test
    public void gasReadingIsSentAndLeadsHome() {
        // Counts the stored readings first, so a refused save can be shown to have added none and
        // the new reading can be found at this index.
        int before = readings("C000123").size();
        SelfReadingFirstPageFragment first = openSelfReading("C000123", "Password1");
        // Type index 1 leads to the gas form; contactButton is the button that moves on from the
        // first page.
        first.binding.typePointSpinner.setSelection(1);
        first.binding.contactButton.performClick();
        SelfReadingGasFragment gas = screen(SelfReadingGasFragment.class);
        // The gas form shows this user's gas point code and today's date.
        assertEquals("00880000000001", gas.binding.pdrTextView.getText().toString());
        assertEquals(today(), gas.binding.dateTextView.getText().toString());
        gas.binding.saveButton.performClick();
        assertEquals("Il campo lettura attuale non può essere vuoto", ShadowToast.getTextOfLatestToast());
        assertEquals(before, readings("C000123").size());
        gas.binding.gasEditText.setText("1234");
        gas.binding.saveButton.performClick();
        confirm("La sua autolettura è stata inviata correttamente");
        screen(HomeFragment.class);
        // Sending clears the reading field as well as returning home.
        assertEquals("", gas.binding.gasEditText.getText().toString());
        Map<String, Object> sent = readings("C000123").get(before);
        assertEquals("gas", sent.get("tipo"));
        assertEquals("00880000000001", sent.get("sito"));
        assertEquals("1234", sent.get("lett_act"));
        // home starts a new path: nothing under it, Back leaves the app
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lightReadingIsSentAndLeadsHome() {
        // Without changing the type, the first page leads to the light card choice.
        openSelfReading("C000123", "Password1").binding.contactButton.performClick();
        SelfReadingLightFirstPageFragment cards = screen(SelfReadingLightFirstPageFragment.class);
        // The first card starts checked. Choosing the second card shows a dialog with a number to
        // call rather than a form.
        assertTrue(cards.binding.firstCard.isChecked());
        cards.binding.secondCard.performClick();
        cards.binding.nextButton.performClick();
        // This dialog's positive button is a call button, so confirm leaves it alone and the test
        // presses it itself; the result is a dial intent.
        confirm("800 123 456").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until an activity start is recorded before reading it.
        Idle.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_DIAL, shadowOf(activity).getNextStartedActivity().getAction());
        // Going back to the first card leads to the meter form for the user's light point.
        cards.binding.firstCard.performClick();
        cards.binding.nextButton.performClick();
        SelfReadingNewEletricMeter meter = screen(SelfReadingNewEletricMeter.class);
        assertEquals("IT001E00000001", meter.binding.titleView.getText().toString());
        assertEquals(today(), meter.binding.dateView.getText().toString());
        // All three actual values exceed their previous ones (1500 over 1400, 800 over 700, 900
        // over 800), so the form sends.
        type(meter, "1500", "800", "900", "1400", "700", "800");
        meter.binding.submitButton.performClick();
        confirm("La sua autolettura è stata inviata correttamente");
        screen(HomeFragment.class);
        // The new reading is the last one stored.
        Map<String, Object> sent = readings("C000123").get(readings("C000123").size() - 1);
        assertEquals("luce IT001E00000001 1500 800 900 1400 700 800", sent.get("tipo") + " " + sent.get("sito") + " "
                + sent.get("lett_f1_a") + " " + sent.get("lett_f2_a") + " " + sent.get("lett_f3_a") + " "
                + sent.get("lett_f1_p") + " " + sent.get("lett_f2_p") + " " + sent.get("lett_f3_p"));
    }

    @Test
    public void lightReadingChecksRefuseMissingAndNotGreaterValues() {
        int before = readings("C000123").size();
        openSelfReading("C000123", "Password1").binding.contactButton.performClick();
        screen(SelfReadingLightFirstPageFragment.class).binding.nextButton.performClick();
        SelfReadingNewEletricMeter meter = screen(SelfReadingNewEletricMeter.class);
        // F3 actual is left empty, which is refused with its own toast.
        type(meter, "1500", "800", "", "1400", "700", "800");
        meter.binding.submitButton.performClick();
        assertEquals("Uno o più letture risultano vuote", ShadowToast.getTextOfLatestToast());
        // F3 actual 800 equals its previous 800. Equal counts as not greater and is refused.
        type(meter, "1500", "800", "800", "1400", "700", "800");
        meter.binding.submitButton.performClick();
        assertEquals("Uno o più letture attuali risultano minori delle letture precedenti", ShadowToast.getTextOfLatestToast());
        Idle.until(() -> true);
        // After the always-true wait, an unchanged count shows that neither refused submit stored
        // a reading.
        assertEquals(before, readings("C000123").size());
    }

    @Test
    public void otherReadingTypeOrNoPointIsRefused() {
        // Changing the user's readingType on the test server makes the first page answer with the
        // dialog about when readings can be sent, and stay on that page.
        server.user("C000456").put("readingType", 2);
        SelfReadingFirstPageFragment first = openSelfReading("C000456", "Password2");
        first.binding.contactButton.performClick();
        confirm("L'autolettura si può inviare dal 25 al 30 di ogni mese.");
        assertEquals(SelfReadingFirstPageFragment.class, current().getClass());
        // Switching to type index 1, for which this user has no point, shows the no-contract
        // dialog; its positive button leads to the contact screen.
        first.binding.typePointSpinner.setSelection(1);
        first.binding.contactButton.performClick();
        confirm(activity.getString(R.string.no_gas_contract_contact_us)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        screen(ContactFragment.class);
    }

    /**
     * Fills actual F1 to F3, then previous F1 to F3, in argument order. Fewer than six values
     * throws ArrayIndexOutOfBoundsException.
     */
    private void type(SelfReadingNewEletricMeter meter, String... values) {
        TextView[] fields = {meter.binding.actualReading1, meter.binding.actualReading2, meter.binding.actualReading3,
            meter.binding.previousReading1, meter.binding.previousReading2, meter.binding.previousReading3};
        for (int i = 0; i < 6; i++) {
            fields[i].setText(values[i]);
        }
    }
}

/** The way to self-reading a user takes, and what the dialogs on it show. */
abstract class ReadingSteps extends AppTest {

    /** Logs in through the drawer's customer area, then opens self-reading from the drawer. */
    protected <T extends android.support.v4.app.Fragment> T openSelfReading(String code, String password, Class<T> page) {
        Menu menu = activity.binding.navigationView.getMenu();
        // The customer-area item leads to login; after logging in, the user screen is expected.
        menu.performIdentifierAction(R.id.nav_customer_area, 0);
        login(code, password);
        screen(UserFragment.class);
        ((CompoundButton) menu.findItem(R.id.nav_customer_area).getActionView()).setChecked(true);
        // With the user logged in and the customer-area switch turned on, the self-reading item
        // must be visible. In StartTest the same switch without login leaves it hidden.
        assertTrue(menu.findItem(R.id.nav_self_reading).isVisible());
        menu.performIdentifierAction(R.id.nav_self_reading, 0);
        // Returns the page of the requested class: the phone tests use the first page, the tablet
        // test its own fragment.
        return screen(page);
    }

    protected SelfReadingFirstPageFragment openSelfReading(String code, String password) {
        // Phone default: the first self-reading page.
        return openSelfReading(code, password, SelfReadingFirstPageFragment.class);
    }

    /** Waits for the dialog showing the text; presses its OK when it has one. */
    protected AlertDialog confirm(String text) {
        // Matches with contains rather than equals, so callers can pass part of the message. The
        // dialog must also be showing, not just the latest one created.
        Idle.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
            && ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString().contains(text));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Only a positive button labelled OK is pressed. Dialogs whose positive button calls or
        // leads elsewhere are returned for the caller to act on.
        if ("OK".contentEquals(dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText())) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        return dialog;
    }

    @SuppressWarnings("unchecked")
    protected static List<Map<String, Object>> readings(String code) {
        // Unchecked cast of the test server's list. The tests index into it expecting the order in
        // which readings were sent.
        return (List<Map<String, Object>>) server.user(code).get("readings");
    }

    protected static String today() {
        // Formats today as a two-digit day, month and year in the Italian locale, matching the
        // date shown on the reading forms.
        return new SimpleDateFormat("dd/MM/yy", Locale.ITALY).format(new Date());
    }
}
