/*
 * Tests of the customer area, reached through a banner link and a login, and run with a
 * 1000dp-high screen qualifier. openCustomerArea waits until the fragment is laid out before texts
 * reads it. enterAgain reopens the area while logged in and waits for a new fragment instance to
 * be laid out. The tests compare the texts shown for each customer and follow unlinking a Facebook
 * account, changing the server's user data and restoring it in finally.
 */
package it.obvetro.mylife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.model.PromoItem;

import com.facebook.AccessToken;
import com.facebook.login.widget.LoginButton;

import it.obvetro.mylife.fragments.UserFragment;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

@org.robolectric.annotation.Config(qualifiers = "h1000dp")
public class CustomerAreaTest extends AppTest {

    /**
     * Waits for layout because the texts are read from the view tree right after this returns.
     */
    UserFragment openCustomerArea(String code, String password) throws Exception {
        activity.onBannerClick(new PromoItem(new JSONObject().put("url", "enegan:areaclienti")));
        login(code, password);
        UserFragment user = screen(UserFragment.class);
        Idle.until(() -> user.binding.getRoot().isLaidOut());
        return user;
    }

    /** Enters the customer area again while logged in. */
    UserFragment enterAgain() {
        // The fragment on screen before is kept so the wait below returns only once a different
        // instance is current and laid out; if anything else ends up current, the cast throws
        // ClassCastException.
        Object before = current();
        activity.openCustomerArea();
        Idle.until(() -> current() != before && current().getView() != null && current().getView().isLaidOut());
        return (UserFragment) current();
    }

    @Test
    public void showsTheCustomerAndTheSuppliesByKind() throws Exception {
        List<String> shown = texts(openCustomerArea("C000123", "Password1").getView());
        // Each supply kind shows a header followed by its codes, in the order light, gas, phone
        // lines.
        assertEquals(List.of("Ragione sociale", "Mario Rossi", "Codice cliente", "C000123",
                "Punti luce (POD)", "IT001E00000001", "IT001E00000002", "Punti gas (PDR)", "00880000000001",
                "Linee telefoniche (TLC)", "0612345678"), shown);
        // entering again uses the session's lists: a supply dropped on the server still shows
        List<Map<String, Object>> pods = (List<Map<String, Object>>) server.user("C000123").get("pod");
        // The second POD is taken off the server, then added back in finally at the end of the
        // list.
        Map<String, Object> dropped = pods.remove(1);
        try {
            assertEquals(shown, texts(enterAgain().getView()));
        } finally {
            pods.add(dropped);
        }
    }

    @Test
    public void oneSupplyComesAsAnObjectAndMissingKindsShowNoSection() throws Exception {
        // This customer has a single POD and no gas or phone supplies, so only the light section
        // follows the customer data.
        assertEquals(List.of("Ragione sociale", "Bianchi Srl", "Codice cliente", "C000456",
                "Punti luce (POD)", "IT001E00000003"), texts(openCustomerArea("C000456", "Password2").getView()));
    }

    @Test
    public void tappingFacebookLogoutUnlinksTheAccount() throws Exception {
        openCustomerArea("C000123", "Password1");
        // The token is set before entering again so the new fragment finds it and shows the logout
        // button; its id matches the facebookId that the finally block puts back on the server.
        AccessToken.setCurrentAccessToken(new AccessToken("1000000001"));
        try {
            UserFragment user = enterAgain();
            LoginButton button = user.getView().findViewById(R.id.facebook_logout_button);
            assertEquals(View.VISIBLE, button.getVisibility());
            assertEquals("Scollega Acme Account", button.getText().toString());
            button.performClick();
            // The unlink request runs behind a progress dialog, and the test waits for that dialog
            // to close as the sign that the answer has been handled.
            android.app.Dialog progress = ShadowDialog.getLatestDialog();
            assertTrue(progress.isShowing());
            Idle.until(() -> !progress.isShowing());
            // Unlinking removes the facebookId from the server's user record.
            assertNull(server.user("C000123").get("facebookId"));
            Idle.until(() -> user.getView().findViewById(R.id.facebook_logout_button).getVisibility() == View.GONE);
            // the next Facebook login is refused
            tapDrawer(R.id.nav_logout);
            snackbar();
            // After logging out, the same token is set again so that entering the customer area
            // tries a Facebook login.
            AccessToken.setCurrentAccessToken(new AccessToken("1000000001"));
            tapDrawer(R.id.nav_customer_area);
            assertEquals("Nessun cliente collegato a questo account Facebook", snackbar());
        } finally {
            // The token is cleared and the server link restored so that later tests start with the
            // account linked and no token set.
            AccessToken.setCurrentAccessToken(null);
            server.user("C000123").put("facebookId", "1000000001");
        }
    }
}
