/*
 * Tests of logging in and out of the customer area through the drawer. A successful login updates
 * SessionManager.instance, saves the credentials to an encrypted file, adds the client code to a
 * string set in shared preferences and switches the drawer items; logout reverses the session and
 * menu state. The saved codes are offered as suggestions on the next login, also after the
 * preferences cache is dropped. Other tests cover empty-field and wrong-password errors and
 * automatic login when a Facebook token is set.
 */
package it.obvetro.mylife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Base64;
import android.view.Menu;
import android.view.View;
import android.widget.ListAdapter;

import app.session.SessionManager;

import core.app.base.utils.CryptoUtils;

import com.facebook.AccessToken;

import it.obvetro.mylife.fragments.LoginFragment;
import it.obvetro.mylife.fragments.MyLifeToEneganFragment;
import it.obvetro.mylife.fragments.UserFragment;

import java.io.File;
import java.nio.file.Files;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class LoginTest extends AppTest {

    @Test
    public void logsInToTheCustomerAreaAndOut() throws Exception {
        tapDrawer(R.id.nav_customer_area);
        // The code is typed in lower case; the saved code checked below is upper case.
        login("c000123", "Password1");
        assertEquals("Accesso effettuato con successo", ShadowToast.getTextOfLatestToast());
        screen(UserFragment.class);
        assertTrue(SessionManager.instance.getSession().isLoggedIn());
        assertTrue(activity.getSharedPreferences(activity.getString(R.string.preference_file_key), Context.MODE_PRIVATE)
                .getStringSet(activity.getString(R.string.usernames_key), null).contains("C000123"));
        // The credentials file holds Base64 text; it is decoded and decrypted with AES/CBC using
        // the key from CryptoUtils.generateKey and the fixed CryptoUtils.iv, giving the code and
        // password joined by a colon.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        cipher.init(Cipher.DECRYPT_MODE, CryptoUtils.generateKey("ENCRYPTION_KEY_PLACEHOLDER"), new IvParameterSpec(CryptoUtils.iv));
        byte[] saved = Files.readAllBytes(new File(activity.getFilesDir(), "credentials").toPath());
        assertEquals("C000123:Password1", new String(cipher.doFinal(Base64.decode(saved, 0)), "UTF-8"));
        Idle.until(() -> activity.menuEntries != null);  // the suggestions
        Menu menu = activity.binding.navigationView.getMenu();
        assertTrue(menu.findItem(R.id.nav_logout).isVisible());
        assertFalse(menu.findItem(R.id.nav_become_client).isVisible());

        // Logging out shows a snackbar, returns to the start fragment and switches the two drawer
        // items back.
        tapDrawer(R.id.nav_logout);
        assertEquals("Logout riuscito", snackbar());
        screen(MyLifeToEneganFragment.class);
        assertFalse(SessionManager.instance.getSession().isLoggedIn());
        assertFalse(menu.findItem(R.id.nav_logout).isVisible());
        assertTrue(menu.findItem(R.id.nav_become_client).isVisible());

        // the saved client code is offered next time
        tapDrawer(R.id.nav_customer_area);
        assertEquals("C000123", screen(LoginFragment.class).binding.clientCodeInput.getAdapter().getItem(0));

        // a second code is saved beside it, and both are offered after a restart (preferences read from the file)
        login("C000456", "Password2");
        screen(UserFragment.class);
        tapDrawer(R.id.nav_logout);
        snackbar();
        // Setting the static cache to null through reflection drops the SharedPreferences objects
        // held in memory.
        ReflectionHelpers.setStaticField(Class.forName("android.app.ContextImpl"), "sSharedPrefsCache", null);
        tapDrawer(R.id.nav_customer_area);
        ListAdapter offered = screen(LoginFragment.class).binding.clientCodeInput.getAdapter();
        // The codes are compared as sets because a string set read from preferences has no fixed
        // order.
        assertEquals(Set.of("C000123", "C000456"), Set.of(offered.getItem(0), offered.getItem(1)));
    }

    @Test
    public void refusesEmptyFieldsAndWrongPassword() {
        tapDrawer(R.id.nav_customer_area);
        LoginFragment login = screen(LoginFragment.class);
        // The title link is hidden while no activation code is pending.
        assertEquals(View.GONE, login.binding.titleText.getVisibility());
        String empty = activity.getString(R.string.string_questo_non_puo_esser_vuoto);
        login("", "Password1");
        assertEquals(empty, login.binding.clientCodeLayout.getError());
        // An empty password gives its error and clears the one left on the client code.
        login("C000123", "");
        assertEquals(empty, login.binding.passwordLayout.getError());
        assertNull(login.binding.clientCodeLayout.getError());
        assertNull(ShadowDialog.getLatestDialog());  // nothing sent

        // A wrong password gives a snackbar and leaves the user logged out on the login screen.
        login("C000123", "wrong");
        assertEquals("Codice cliente o password errati", snackbar());
        assertFalse(SessionManager.instance.getSession().isLoggedIn());
        assertTrue(current() instanceof LoginFragment);
    }

    @Test
    public void logsInWithAFacebookTokenOnlyWhenOneIsSet() {
        tapDrawer(R.id.nav_customer_area);
        assertEquals(View.VISIBLE, screen(LoginFragment.class).binding.facebookLayout.getVisibility());
        screen(LoginFragment.class).binding.facebookLoginButton.performClick();  // nobody signs in
        // Without a token, clicking the Facebook button leaves the login state at 0.
        assertEquals(0, SessionManager.instance.getSession().loginState);
        // With a token whose id is linked on the server, opening the customer area logs that user
        // in without the form.
        AccessToken.setCurrentAccessToken(new AccessToken("1000000001"));
        try {
            tapDrawer(R.id.nav_customer_area);
            screen(UserFragment.class);
            assertEquals("C000123", SessionManager.instance.getSession().username);
        } finally {
            // The token is cleared so later tests start without one.
            AccessToken.setCurrentAccessToken(null);
        }
    }
}
