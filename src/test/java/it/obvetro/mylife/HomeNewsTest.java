/*
 * Tests of the home banner pager, the links its banners follow and the news list and item screens.
 * home() reaches the home screen by sending a gas self reading through the steps inherited from
 * ReadingSteps, then waits until the pager has moved to item 1 by itself. shown() finds the child
 * BannerSliderFragment whose URL matches the pager's current item, so tests can check or click the
 * banner on show. The back and forward buttons move the pager one item and wrap at both ends,
 * which the tests use to reach a given banner by counting clicks.
 */
package it.obvetro.mylife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.method.LinkMovementMethod;

import app.databinding.NewsFragmentBinding;

import it.obvetro.mylife.fragments.BannerSliderFragment;
import it.obvetro.mylife.fragments.HomeFragment;
import it.obvetro.mylife.fragments.ListNewsFragment;
import it.obvetro.mylife.fragments.NewsFragment;
import it.obvetro.mylife.fragments.SelfReadingFirstPageFragment;
import it.obvetro.mylife.fragments.SelfReadingGasFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

/** The home banners (reached after a reading is sent), the links they follow, and the news. */
public class HomeNewsTest extends ReadingSteps {

    @Test
    public void bannersSlideAndFollowTheirLink() {
        HomeFragment home = home();
        // Fifteen banners, so the pager's items run from 0 to 14.
        assertEquals(15, home.binding.viewPager.getAdapter().getCount());
        assertEquals("enegan:areaclienti", shown(home).banner.url);
        assertTrue(home.binding.viewPager.getWidth() > 0);
        Idle.until(() -> shown(home) != null && shown(home).binding.bannerImage.getDrawable() != null);
        // From item 1, two back clicks give item 0 and then wrap to item 14, the last.
        home.binding.buttonBack.performClick();
        home.binding.buttonBack.performClick();
        assertEquals(home.binding.viewPager.getAdapter().getCount() - 1, home.binding.viewPager.getCurrentItem());
        // Five forward clicks from item 14 wrap to 0 and then give 1, 2, 3 and 4; item 4 is the
        // self-reading banner.
        home.binding.buttonForward.performClick();
        for (int i = 0; i < 4; i++) {
            home.binding.buttonForward.performClick();
        }
        BannerSliderFragment banner = shown(home);
        assertEquals("enegan:autolettura", banner.banner.url);
        banner.getView().performClick();
        screen(SelfReadingFirstPageFragment.class);
    }

    @Test
    public void newsBannerOpensPagedListAndItem() {
        HomeFragment home = home();
        // Four back clicks from item 1 give 0, 14, 13 and 12; the banner at item 12 opens the news
        // list.
        for (int i = 0; i < 4; i++) {
            home.binding.buttonBack.performClick();
        }
        shown(home).getView().performClick();
        ListNewsFragment list = screen(ListNewsFragment.class);
        // The first page holds ten items, and no null placeholders remain once it has loaded.
        Idle.until(() -> list.news.size() == 10 && !list.news.contains(null));
        RecyclerView rows = list.binding.recyclerView;
        // Scrolling far past the end asks for the next page, which brings three more items, for
        // thirteen in all.
        rows.scrollBy(0, 100000);
        Idle.until(() -> list.news.size() == 13);
        assertFalse(list.news.contains(null));
        rows.scrollBy(0, 100000);
        // One frame is run so that any further request can start; the count staying at thirteen
        // shows no page was added.
        Idle.until(() -> true);
        assertEquals(13, list.news.size());
        rows.scrollToPosition(0);
        Idle.until(() -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        NewsFragment news = screen(NewsFragment.class);
        // The item's title is shown in dateView.
        assertEquals("Bollette di dicembre online", news.binding.dateView.getText().toString());
        assertEquals("Le bollette di dicembre sono disponibili nell'area clienti.", news.binding.contentView.getText().toString().trim());
        assertTrue(news.binding.contentView.getMovementMethod() instanceof LinkMovementMethod);
        // The same binding is reused to check that a null item empties both texts.
        assertTrue(emptyWithNoItem(news.binding));
        activity.onBackPressed();
        // Going back returns to the list with all thirteen items, not just the first page.
        assertEquals(13, screen(ListNewsFragment.class).news.size());
    }

    @Test
    public void webBannerOpensBrowserAndAppBannerLaunchesApp() {
        // A browser for the web banner's https URL and an installed app with a launcher activity
        // are registered so that both banner intents resolve.
        ShadowPackageManager pm = shadowOf(activity.getPackageManager());
        Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com/offerte"));
        pm.addResolveInfoForIntent(browser, resolve("com.example.browser"));
        PackageInfo app = new PackageInfo();
        app.packageName = "com.example.energyapp";
        pm.installPackage(app);
        pm.addActivityIfNotPresent(new ComponentName(app.packageName, app.packageName + ".Main"));
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName);
        pm.addResolveInfoForIntent(launch, resolve(app.packageName));
        HomeFragment home = home();
        // From item 1, two back clicks give item 0 and then 14, the banner that launches the app.
        home.binding.buttonBack.performClick();
        home.binding.buttonBack.performClick();
        shown(home).getView().performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.example.energyapp", started.getComponent().getPackageName());
        // One more back click gives item 13, whose banner opens its URL in the browser.
        home.binding.buttonBack.performClick();
        shown(home).getView().performClick();
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://www.example.com/offerte", started.getDataString());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletNewsBindingWithNoItemIsEmpty() {
        // The tablet news layout is inflated on its own, without opening a news item.
        assertTrue(emptyWithNoItem(DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.fragment_news, null, false)));
    }

    /** Binds no news item and tells whether both texts are then empty. */
    private static boolean emptyWithNoItem(NewsFragmentBinding binding) {
        binding.setItem(null);
        // Bindings are applied later by default, so they are run now before the texts are read.
        binding.executePendingBindings();
        return binding.dateView.getText().length() == 0 && binding.contentView.getText().length() == 0;
    }

    private static ResolveInfo resolve(String pkg) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        // The activity name matches the component registered for the app, so the launcher intent
        // resolves to it.
        info.activityInfo.name = pkg + ".Main";
        return info;
    }

    /** Sends a gas reading, which leads to the home screen, and waits for its banners to slide by themselves. */
    private HomeFragment home() {
        SelfReadingFirstPageFragment first = openSelfReading("C000123", "Password1");
        // Position 1 of the point-type spinner leads to the gas reading form.
        first.binding.typePointSpinner.setSelection(1);
        first.binding.contactButton.performClick();
        SelfReadingGasFragment gas = screen(SelfReadingGasFragment.class);
        gas.binding.gasEditText.setText("1000");
        gas.binding.saveButton.performClick();
        confirm("La sua autolettura è stata inviata correttamente");
        HomeFragment home = screen(HomeFragment.class);
        // The pager starts at item 0 and slides on its own; waiting for item 1 and its fragment
        // means tests begin from a known item.
        Idle.until(() -> home.binding.viewPager.getCurrentItem() == 1 && shown(home) != null);
        return home;
    }

    /** The banner page on show, once the pager has made it. */
    private BannerSliderFragment shown(HomeFragment home) {
        // One looper frame is run so that the pager's pending fragment changes are done before the
        // child fragments are searched.
        Idle.until(() -> true);
        // The match is by URL because the child fragment manager also holds neighbouring pages;
        // null is returned while the current page has no view yet.
        String url = ((HomeFragment.BannerPagerAdapter) home.binding.viewPager.getAdapter()).banners
            .get(home.binding.viewPager.getCurrentItem()).url;
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof BannerSliderFragment && url.equals(((BannerSliderFragment) f).banner.url) && f.getView() != null) {
                return (BannerSliderFragment) f;
            }
        }
        return null;
    }
}
