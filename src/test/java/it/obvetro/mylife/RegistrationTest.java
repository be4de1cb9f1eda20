/*
 * Tests of the registration form and the confirmation by code that follows it. openForm reaches
 * the form from the login screen; fill sets every field, with one value varied by each call, and
 * clicks mapboxTitle, after which the tests see either a field error or a request sent. After a
 * successful registration the login screen links to the confirmation screen, and the time the
 * activation code was asked for is kept in shared preferences, which activationRequested reads.
 * The tests change the server's active flag and OTP checks and read its stored code to confirm.
 */
package it.obvetro.mylife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TextInputLayout;
import android.view.View;

import app.databinding.RegistrationFragmentBinding;
import app.dialogs.ClientCodeInfoDialog;
import app.session.SessionManager;

import it.obvetro.mylife.fragments.LoginFragment;
import it.obvetro.mylife.fragments.RegistrationFragment;
import it.obvetro.mylife.fragments.UserFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class RegistrationTest extends AppTest {

    private RegistrationFragmentBinding openForm() {
        tapDrawer(R.id.nav_customer_area);
        screen(LoginFragment.class).binding.registerText.performClick();
        return screen(RegistrationFragment.class).binding;
    }

    /**
     * Client code C000123 gets one fiscal code and any other code a second one; the click on
     * mapboxTitle at the end is what sends the form in these tests.
     */
    private void fill(RegistrationFragmentBinding form, String clientCode, String email2, String password2, boolean privacy) {
        form.firstName.setText("Anna");
        form.lastName.setText("Verdi");
        form.clientCode.setText(clientCode);
        form.fiscalCode.setText(clientCode.equals("C000123") ? "RSSMRA80A01H501U" : "VRDNNA85M41F205X");
        form.mobile.setText("3471112223");
        form.email.setText("anna.verdi@example.com");
        form.emailConfirmation.setText(email2);
        form.password.setText("Segreta1");
        form.passwordConfirmation.setText(password2);
        form.privacyAgreement.setChecked(privacy);
        form.mapboxTitle.performClick();
    }

    @Test
    public void registersConfirmsByCodeAndLogsIn() {
        // The user is marked inactive so that the registration is accepted.
        server.user("C000789").put("active", false);
        fill(openForm(), "C000789", "anna.verdi@example.com", "Segreta1", true);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        RegistrationFragment.ConfirmationFragment confirm = screen(RegistrationFragment.ConfirmationFragment.class);
        // for a day the login screen links to the confirmation
        tapDrawer(R.id.nav_customer_area);
        LoginFragment login = screen(LoginFragment.class);
        // Once a code has been asked for, the login screen's title is shown and leads back to the
        // confirmation.
        assertEquals(View.VISIBLE, login.binding.titleText.getVisibility());
        login.binding.titleText.performClick();
        confirm = screen(RegistrationFragment.ConfirmationFragment.class);

        // Picks a code that differs from the server's OTP: 000001 if the OTP is 000000, otherwise
        // 000000.
        confirm.binding.codeEditText.setText("000000".equals(server.user("C000789").get("otp")) ? "000001" : "000000");
        confirm.binding.confirmButton.performClick();
        assertEquals("Codice di validazione non valido", snackbar());
        // The code the server holds is accepted and the account is activated.
        confirm.binding.codeEditText.setText((String) server.user("C000789").get("otp"));
        confirm.binding.confirmButton.performClick();
        assertEquals("Attivazione avvenuta con successo", snackbar());
        // The password set on the form now logs the user in.
        login("C000789", "Segreta1");
        screen(UserFragment.class);
        assertTrue(SessionManager.instance.getSession().isLoggedIn());
    }

    @Test
    public void answersThatArriveAfterARotationAreKept() {
        server.user("C000789").put("active", false);
        try {
            fill(openForm(), "C000789", "anna.verdi@example.com", "Segreta1", true);
            // The activity is recreated while the registration request is pending; the saved
            // request time shows the answer was still handled.
            rotate();
            Idle.until(() -> activationRequested() != -1);
            tapDrawer(R.id.nav_customer_area);
            screen(LoginFragment.class).binding.titleText.performClick();
            RegistrationFragment.ConfirmationFragment confirm = screen(RegistrationFragment.ConfirmationFragment.class);
            confirm.binding.codeEditText.setText((String) server.user("C000789").get("otp"));
            confirm.binding.confirmButton.performClick();
            // Rotating again while the activation request is pending; the time being removed and
            // the server's active flag show its answer was handled.
            rotate();
            Idle.until(() -> activationRequested() == -1);
            assertTrue((Boolean) server.user("C000789").get("active"));
        } finally {
            // The user is set back to inactive so the other registration tests can register it
            // again.
            server.user("C000789").put("active", false);
        }
    }

    /** When the activation code was asked for, as the login screen reads it, or -1. */
    private long activationRequested() {
        // Mode 0 is MODE_PRIVATE; -1 is returned when no time is stored.
        return activity.getSharedPreferences(activity.getString(R.string.preference_file_key), 0)
                .getLong(activity.getString(R.string.activation_code_key), -1);
    }

    @Test
    public void formChecksEachFieldBeforeSending() {
        RegistrationFragmentBinding form = openForm();
        // Each fill refills every field with only one wrong value: privacy unchecked, emails that
        // differ, passwords that differ, an empty client code.
        fill(form, "C000789", "anna.verdi@example.com", "Segreta1", false);
        assertError(form.inputLayoutPrivacyAgreement, R.string.string_accettare_privacy);
        fill(form, "C000789", "anna@example.com", "Segreta1", true);
        assertError(form.inputLayoutEmailConfirmation, R.string.string_le_email_inserite_non_corrispondono);
        fill(form, "C000789", "anna.verdi@example.com", "Segreta2", true);
        assertError(form.inputLayoutPasswordConfirmation, R.string.string_le_password_inserite_non_corrispondono);
        fill(form, "", "anna.verdi@example.com", "Segreta1", true);
        assertError(form.inputLayoutClientCode, R.string.string_questo_non_puo_esser_vuoto);
        // None of the invalid forms sent a request, so no dialog was shown.
        assertNull(ShadowDialog.getLatestDialog());

        // A client code already registered on the server is refused with a snackbar, and the form
        // stays on screen.
        fill(form, "C000123", "anna.verdi@example.com", "Segreta1", true);
        assertEquals("Codice cliente già registrato", snackbar());
        assertTrue(current() instanceof RegistrationFragment);
        // The info icon beside the client code opens its explanation dialog.
        form.infoClientCode.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ClientCodeInfoDialog);
    }

    private void assertError(TextInputLayout layout, int text) {
        // getError returns a CharSequence, so it is turned into a String to compare with the
        // resource text.
        assertEquals(activity.getString(text), String.valueOf(layout.getError()));
        // A field error keeps the form from moving on to the confirmation screen.
        assertFalse(current() instanceof RegistrationFragment.ConfirmationFragment);
    }
}
