/*
 * Checks the app's first moments. These are the start screen with its image, the drawer's items
 * and how the customer-area switch changes them, the store link behind the start image with and
 * without an app to open it, and the tablet layout chosen by the sw600dp qualifier.
 */
package it.obvetro.mylife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;

import app.databinding.MainActivityBinding;

import it.obvetro.mylife.fragments.LoginFragment;
import it.obvetro.mylife.fragments.MyLifeToEneganFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The app's start: start screen, drawer, store link, tablet bindings. */
public class StartTest extends AppTest {

    @Test
    public void startsOnTheStartScreenAndTheDrawerLeadsToLogin() {
        MyLifeToEneganFragment start = screen(MyLifeToEneganFragment.class);
        // The start image can be set after the screen appears, so the test waits for a drawable
        // before going on.
        Idle.until(() -> start.binding.imageView.getDrawable() != null);
        Menu menu = activity.binding.navigationView.getMenu();
        for (int id : new int[] {R.id.nav_home, R.id.nav_customer_area, R.id.nav_self_reading,
                R.id.nav_become_client, R.id.nav_logout, R.id.nav_premium}) {
            assertNotNull(menu.findItem(id));
        }
        // Clicking the switch without a login shows the become-client item but keeps self-reading
        // hidden.
        menu.findItem(R.id.nav_customer_area).getActionView().performClick();
        assertTrue(menu.findItem(R.id.nav_become_client).isVisible());
        assertFalse(menu.findItem(R.id.nav_self_reading).isVisible());
        menu.performIdentifierAction(R.id.nav_customer_area, 0);
        screen(LoginFragment.class);
    }

    @Test
    public void startImageOpensTheStoreAndFinishes() {
        screen(MyLifeToEneganFragment.class).binding.imageView.performClick();
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=it.enegan.eneganmia", market.getDataString());
        // After the store intent is started, the activity is finishing.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startImageWithNoStoreToastsAndStays() {
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent that
        // no activity resolves, as on a device without a store. The app then shows a toast and
        // keeps running.
        shadowOf(activity.getApplication()).checkActivities(true);
        screen(MyLifeToEneganFragment.class).binding.imageView.performClick();
        assertEquals("Nessuna applicazione può completare l'azione. Per favore installa uno store di app",
                ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletStartsWithTabletBindings() {
        // With the sw600dp qualifier, the drawer content binds as MainActivityBinding and the
        // screen_type string reads tablet.
        assertTrue(activity.binding.drawerContent instanceof MainActivityBinding);
        assertEquals("tablet", activity.getString(R.string.screen_type));
        screen(MyLifeToEneganFragment.class);
    }
}
