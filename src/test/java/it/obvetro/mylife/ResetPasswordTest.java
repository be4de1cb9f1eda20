/*
 * Covers the forgotten-password flow. The path runs from the drawer's customer area to the login
 * screen, through its credentials link to the reset form, and then to the confirmation form.
 * request fills the client code and tax code and expects the confirmation form; confirm fills the
 * one-time code and the new password twice. The one-time code is read from the test server's
 * stored user, and the tests check both the messages shown and the password the server keeps.
 */
package it.obvetro.mylife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.databinding.ConfirmationBinding;
import app.databinding.ResetPasswordBinding;
import app.session.SessionManager;

import it.obvetro.mylife.fragments.LoginFragment;
import it.obvetro.mylife.fragments.ResetPasswordFragment;
import it.obvetro.mylife.fragments.UserFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ResetPasswordTest extends AppTest {

    private ResetPasswordBinding openForm() {
        tapDrawer(R.id.nav_customer_area);
        // The credentials text on the login screen opens the reset form.
        screen(LoginFragment.class).binding.credentialsText.performClick();
        return screen(ResetPasswordFragment.class).binding;
    }

    private ConfirmationBinding request(String clientCode, String taxCode) {
        ResetPasswordBinding form = openForm();
        form.clientCode.setText(clientCode);
        form.fiscalCode.setText(taxCode);
        form.sendButton.performClick();
        return screen(ResetPasswordFragment.ConfirmationFragment.class).binding;
    }

    private void confirm(ConfirmationBinding form, String code, String password, String repeated) {
        form.confirmationField.setText(code);
        form.newPassword.setText(password);
        form.repeatPassword.setText(repeated);
        form.confirmButton.performClick();
    }

    @Test
    public void resetsThePasswordByCode() {
        ConfirmationBinding form = request("C000456", "01234567890");
        // Uses the one-time code the test server stored for this user.
        confirm(form, (String) server.user("C000456").get("otp"), "Nuova1", "Nuova1");
        assertEquals("Password reimpostata con successo", snackbar());
        // After the reset, the old password is refused and the new one logs in, leaving a
        // logged-in session.
        login("C000456", "Password2");
        assertEquals("Codice cliente o password errati", snackbar());
        login("C000456", "Nuova1");
        screen(UserFragment.class);
        assertTrue(SessionManager.instance.getSession().isLoggedIn());
    }

    @Test
    public void refusesWhatDoesNotMatch() {
        ResetPasswordBinding form = openForm();
        form.clientCode.setText("C000123");
        // This tax code matches C000456 in the other test, so it does not match C000123, and the
        // form stays open.
        form.fiscalCode.setText("01234567890");
        form.sendButton.performClick();
        assertEquals("Codice cliente e codice fiscale/partita IVA non corrispondono", snackbar());
        assertTrue(current() instanceof ResetPasswordFragment);
        // An empty tax code is caught on the form itself and shown as an error on its field.
        form.fiscalCode.setText("");
        form.sendButton.performClick();
        assertEquals(activity.getString(R.string.string_questo_non_puo_esser_vuoto), form.inputLayoutFiscalCode.getError());

        ConfirmationBinding confirmation = request("C000123", "RSRLWX43Y41X667P");
        String code = (String) server.user("C000123").get("otp");
        // Mismatched new passwords are caught before sending: the error sits on the repeat field
        // and no dialog is showing.
        confirm(confirmation, code, "Nuova1", "Nuova2");
        assertEquals(activity.getString(R.string.string_le_password_inserite_non_corrispondono),
                confirmation.inputLayoutRepeatPassword.getError());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Picks a code sure to differ from the real one: if the stored code is 000000 the test
        // sends 000001, otherwise it sends 000000.
        confirm(confirmation, code.equals("000000") ? "000001" : "000000", "Nuova1", "Nuova1");
        assertEquals("Codice di validazione non valido", snackbar());
        // Neither failed attempt changed the stored password.
        assertEquals("Password1", server.user("C000123").get("password"));
    }
}
