/*
 * Runs self-reading in a tablet-width configuration, where one screen takes both the light
 * readings and, after switching point and type, the gas reading. The first test fills the six
 * light fields and is refused once before it sends. It then repeats the path for gas, checking
 * what the test server stored each time. The second test opens two dialogs that offer a call and
 * checks that each dialer intent carries the digits its dialog showed.
 */
package it.obvetro.mylife;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import it.obvetro.mylife.fragments.HomeFragment;
import it.obvetro.mylife.fragments.SelfReadingTabletFragment;

import java.util.Map;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Self-reading on a tablet: light and gas on one screen. */
@Config(qualifiers = "sw600dp")
public class SelfReadingTabletTest extends ReadingSteps {

    @Test
    public void lightThenGasReadingAreSentFromOneScreen() {
        SelfReadingTabletFragment tablet = openSelfReading("C000123", "Password1", SelfReadingTabletFragment.class);
        assertEquals(today(), tablet.binding.dateSelfReading.getText().toString());
        assertEquals(View.VISIBLE, tablet.binding.electricMeterValue.getVisibility());
        EditText[] fields = {tablet.binding.lightActF1, tablet.binding.lightActF2, tablet.binding.lightActF3,
            tablet.binding.lightPrevF1, tablet.binding.lightPrevF2, tablet.binding.lightPrevF3};
        // Actual readings come first, previous readings after. F1 2100 over 2000 and F2 950 over
        // 900 pass, but F3 1200 equals its previous 1200, which the app refuses as not greater.
        String[] values = {"2100", "950", "1200", "2000", "900", "1200"};
        for (int i = 0; i < 6; i++) {
            fields[i].setText(values[i]);
        }
        tablet.binding.submitButton.performClick();
        assertEquals("Uno o più letture attuali risultano minori delle letture precedenti", ShadowToast.getTextOfLatestToast());
        // Raising F3 to 1250 makes all three actual readings greater, so the send goes through.
        tablet.binding.lightActF3.setText("1250");
        tablet.binding.submitButton.performClick();
        confirm("La sua autolettura è stata inviata correttamente");
        screen(HomeFragment.class);
        Map<String, Object> light = readings("C000123").get(0);
        // Checks the type, the site, and the F1 and F3 actual and previous values of the first
        // stored reading.
        assertEquals("luce IT001E00000001 2100 1250 2000 1200", light.get("tipo") + " " + light.get("sito") + " "
                + light.get("lett_f1_a") + " " + light.get("lett_f3_a") + " " + light.get("lett_f1_p") + " " + light.get("lett_f3_p"));

        // Self-reading is opened again from the drawer, since the send returned to the home
        // screen.
        activity.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_self_reading, 0);
        SelfReadingTabletFragment gas = screen(SelfReadingTabletFragment.class);
        // Index 1 of both spinners switches the screen to the gas point. Once it has, cancelButton
        // is shown and submitButton is hidden, so the gas send goes through cancelButton.
        gas.binding.pointSpinner.setSelection(1);
        gas.binding.typePointSpinner.setSelection(1);
        Idle.until(() -> gas.binding.cancelButton.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, gas.binding.submitButton.getVisibility());
        gas.binding.gasSelfReading.setText("4321");
        gas.binding.cancelButton.performClick();
        confirm("La sua autolettura è stata inviata correttamente");
        screen(HomeFragment.class);
        // The date entry is stripped before comparing, leaving type, site and reading. The
        // expected string also depends on the stored map's key order. The regex stops at the first
        // comma or brace, so a date containing either would leave part of itself behind.
        assertEquals("{tipo=gas, sito=00880000000001, lett_act=4321}", readings("C000123").get(1).toString().replaceAll(", date=[^,}]*", ""));
    }

    @Test
    public void secondMeterDialsTheNumberItsDialogsShow() {
        SelfReadingTabletFragment tablet = openSelfReading("C000123", "Password1", SelfReadingTabletFragment.class);
        // Both the second meter's layout and the send button here are expected to show a dialog
        // with a number to call.
        tablet.binding.electricMeter2Layout.performClick();
        callFromDialog();
        tablet.binding.submitButton.performClick();
        callFromDialog();
    }

    /** Presses the call button of the dialog shown, and checks the dialer gets the number it tells. */
    private void callFromDialog() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Keeps only the digits of the message, so a message like "Call 12 34" yields 1234. Any
        // other digit in the text would join the number.
        String told = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString().replaceAll("\\D", "");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The always-true condition ends the wait at once; it runs before the started activity is
        // read.
        Idle.until(() -> true);
        // The dialer intent's data must be a tel: uri made of exactly those digits.
        assertEquals("tel:" + told, shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
