/*
 * Tests of the info screens opened by banner links or drawer items, checked through the intents
 * they start. link() wraps a URL in a PromoItem and passes it to the banner click handler.
 * started() runs one looper frame and takes the next intent that Robolectric recorded. Once
 * checkActivities(true) is set, Robolectric throws ActivityNotFoundException for intents that no
 * registered activity matches, which the tests use to reach the toasts the screens show when no
 * app can handle an action.
 */
package it.obvetro.mylife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import app.databinding.MainActivityBinding;
import app.model.PromoItem;

import it.obvetro.mylife.activities.NotificationsActivity;
import it.obvetro.mylife.fragments.ContactFragment;
import it.obvetro.mylife.fragments.EneganPremiumFragment;
import it.obvetro.mylife.fragments.GreenEnergyFragment;
import it.obvetro.mylife.fragments.LoginFragment;
import it.obvetro.mylife.fragments.SaveThePlanetFragment;
import it.obvetro.mylife.fragments.SocialFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Contact, social, save the planet, premium, become client, help and notifications. */
public class InfoScreensTest extends AppTest {

    private void link(String url) throws Exception {
        activity.onBannerClick(new PromoItem(new JSONObject().put("url", url)));
    }

    /**
     * Returns null when no activity was started since the last call.
     */
    private Intent started() {
        Idle.until(() -> true);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The filter carries CATEGORY_DEFAULT because implicit intents passed to startActivity only
     * match activities that declare it; the https scheme limits it to web links.
     */
    private void installBrowser() {
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, filter);
    }

    @Test
    public void contactDialsAndWrites() throws Exception {
        link("enegan:contatti");
        ContactFragment contact = screen(ContactFragment.class);
        // The three rows start, in order, a dial of the landline number, a dial of the mobile
        // number and an email to customer service.
        contact.binding.firstText.performClick();
        Intent landline = started();
        assertEquals(Intent.ACTION_DIAL, landline.getAction());
        assertEquals("tel:" + activity.getString(R.string.greennumber_call_from_landline), landline.getDataString());
        contact.binding.secondText.performClick();
        assertEquals("tel:" + activity.getString(R.string.greennumber_call_from_mobile), started().getDataString());
        contact.binding.thirdText.performClick();
        Intent mail = started();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + activity.getString(R.string.email_customer_service), mail.getDataString());
        // No mail app is registered, so the next mailto intent fails to resolve and the screen
        // shows its toast instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        contact.binding.thirdText.performClick();
        assertEquals("Nessuna applicazione può completare l'azione. Per favore installa un'app di posta",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void socialIconOpensItsPageOrToastsWithoutBrowser() throws Exception {
        link("enegan:seguicisuisocial");
        SocialFragment social = screen(SocialFragment.class);
        social.binding.firstIcon.performClick();
        Intent page = started();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://www.facebook.com/examplebrand", page.getDataString());
        // The first icon was followed before the check was turned on; with no browser registered
        // the second icon's link fails and gives the toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        social.binding.secondIcon.performClick();
        assertEquals("Nessuna applicazione può completare l'azione.Per favore installa un browser",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveThePlanetLeadsToGreenEnergyAndBack() throws Exception {
        link("enegan:salviamoilpianeta");
        // The image leads to the green energy screen, whose back button returns to the
        // save-the-planet screen.
        screen(SaveThePlanetFragment.class).binding.rightImage.performClick();
        screen(GreenEnergyFragment.class).binding.backButton.performClick();
        screen(SaveThePlanetFragment.class);
    }

    @Test
    public void premiumShowsPointsAfterLogin() {
        // The premium item asks for a login before the screen opens.
        activity.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_premium, 0);
        login("C000123", "Password1");
        EneganPremiumFragment premium = screen(EneganPremiumFragment.class);
        TextView points = premium.getView().findViewById(R.id.total_points_2);
        TextView title = premium.getView().findViewById(R.id.premium_title);
        // The points are filled in from a server answer, so the test waits for the text to be set.
        Idle.until(() -> points.getText().length() > 0);
        assertEquals("1250", points.getText().toString());
        assertEquals("SEI ISCRITTO", title.getText().toString());
        // The title uses a typeface other than the default.
        assertNotEquals(Typeface.DEFAULT, title.getTypeface());
    }

    @Test
    public void becomeClientAndHelpOpenTheBrowser() throws Exception {
        // The browser is registered first so that the https links below resolve.
        installBrowser();
        activity.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_become_client, 0);
        // The drawer item and the banner link open the same URL.
        assertEquals(activity.getString(R.string.url_become_client), started().getDataString());
        link("enegan:diventacliente");
        assertEquals(activity.getString(R.string.url_become_client), started().getDataString());
        activity.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_customer_area, 0);
        // The login screen's footer opens the help page.
        screen(LoginFragment.class).binding.footerText.performClick();
        assertEquals(activity.getString(R.string.url_need_help), started().getDataString());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletTitleOpensNotifications() {
        ((MainActivityBinding) activity.binding.drawerContent).button.performClick();
        // The tablet drawer content is a MainActivityBinding whose button opens the notifications
        // screen with a slide-in animation.
        Intent intent = started();
        assertEquals(NotificationsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(R.xml.slide_from_right, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        // The notifications activity is built from the captured intent, since Robolectric records
        // started intents without launching them.
        NotificationsActivity notifications = Robolectric.buildActivity(NotificationsActivity.class, intent).setup().get();
        // The empty-list message is the second child of the page's root view.
        ViewGroup page = (ViewGroup) ((ViewGroup) notifications.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Non ci sono notifiche.", ((TextView) page.getChildAt(1)).getText().toString());
        notifications.finish();
        // Finishing the notifications screen sets the slide-out exit animation.
        assertEquals(R.xml.slide_to_right, shadowOf(notifications).getPendingTransitionExitAnimationResourceId());
    }
}
