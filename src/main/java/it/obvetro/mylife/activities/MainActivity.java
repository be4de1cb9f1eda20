/*
 * Hosts the app's single-activity shell: a navigation drawer, a bottom radio bar and a content
 * area whose screens are fragments swapped through the shared FragmentNavigator singleton.
 * onCreate points that navigator at this activity's fragment manager before opening the home
 * screen. Fragments report user actions through the listener interfaces this class implements, and
 * each handler decides which fragment or external activity comes next. Account screens check
 * SessionManager's session first; with nobody logged in they park the target in pendingFragment
 * and pendingTag and show login, and onLoginSuccess later opens the parked screen. Login and
 * logout also toggle drawer menu items and persist credentials and known usernames.
 */
package it.obvetro.mylife.activities;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.facebook.login.LoginManager;

import com.facebook.AccessToken;
import com.google.firebase.iid.FirebaseInstanceId;

import app.databinding.ActivityMainBinding;
import app.databinding.MainActivityBinding2;
import app.databinding.MainActivityBinding3;
import app.databinding.MainActivityLayoutBinding;
import core.app.base.listeners.LoginListener;
import core.app.base.listeners.UserInfoListener;
import app.model.NewsItem;
import app.model.PdrSupplyItem;
import app.model.PodSupplyItem;
import app.model.PromoItem;
import app.model.SuggestionItem;
import core.app.base.network.Credentials;
import app.api.request.SuggestionsRequest;
import core.app.base.utils.CryptoUtils;
import core.app.base.utils.FragmentNavigator;
import app.session.SessionManager;

import it.obvetro.mylife.R;
import it.obvetro.mylife.application.AppClass;
import it.obvetro.mylife.fragments.BannerSliderFragment;
import it.obvetro.mylife.fragments.BillsFragment;
import it.obvetro.mylife.fragments.ContactFragment;
import it.obvetro.mylife.fragments.EneganPremiumFragment;
import it.obvetro.mylife.fragments.GreenEnergyFragment;
import it.obvetro.mylife.fragments.LightConsumptionFragment;
import it.obvetro.mylife.fragments.ListNewsFragment;
import it.obvetro.mylife.fragments.LoginFragment;
import it.obvetro.mylife.fragments.MyLifeToEneganFragment;
import it.obvetro.mylife.fragments.NewsFragment;
import it.obvetro.mylife.fragments.OpenRequestFragment;
import it.obvetro.mylife.fragments.RegistrationFragment;
import it.obvetro.mylife.fragments.RequestStatusFragment;
import it.obvetro.mylife.fragments.ResetPasswordFragment;
import it.obvetro.mylife.fragments.SaveThePlanetFragment;
import it.obvetro.mylife.fragments.SelfReadingFirstPageFragment;
import it.obvetro.mylife.fragments.SelfReadingGasFragment;
import it.obvetro.mylife.fragments.SelfReadingLightFirstPageFragment;
import it.obvetro.mylife.fragments.SelfReadingNewEletricMeter;
import it.obvetro.mylife.fragments.SelfReadingTabletFragment;
import it.obvetro.mylife.fragments.SocialFragment;
import it.obvetro.mylife.fragments.UserFragment;
import it.obvetro.mylife.network.FirebaseInstance;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Implements the callbacks of the drawer, the bottom bar and several fragments, so this one class
 * decides every screen change; a new fragment callback needs its interface added here and a
 * handler below.
 */
public class MainActivity
    extends AppCompatActivity
    implements NavigationView.OnNavigationItemSelectedListener,
        BannerSliderFragment.BannerSliderOnClickListener,
        LoginFragment.OnFragmentInteractionListener,
        RegistrationFragment.RegistrationListener,
        ResetPasswordFragment.ResetPasswordFragmentListener,
        SelfReadingFirstPageFragment.SelfReadingFirstPageListener,
        SelfReadingLightFirstPageFragment.SelfReadingLightListener,
        SaveThePlanetFragment.SaveThePlanetListener,
        ListNewsFragment.OnNewsClickListener,
        RadioGroup.OnCheckedChangeListener,
        View.OnClickListener,
        UserFragment.UserFragmentListener
{

    /**
     * Binding
     */
    public ActivityMainBinding binding;

    /**
     * Variables
     */
    public static boolean firebaseEnabled;
    /**
     * Screen to open once login succeeds; set only by navigateAfterLogin and cleared by
     * onLoginSuccess after use, so only the most recent request survives.
     */
    public Fragment pendingFragment;
    /**
     * Tag paired with pendingFragment; it is never cleared, but it is read only while
     * pendingFragment is non-null.
     */
    public String pendingTag;
    public MenuItem menuItem;
    public ArrayList<SuggestionItem> menuEntries;
    public AlertDialog alertDialog;
    public float drawerOffset = 0.0f;

    /**
     * Base functions override
     * @param savedInstanceState
     */
    @Override
    public void onCreate(
        Bundle savedInstanceState
    ) {

        // Call base implementation
        super.onCreate(savedInstanceState);

        // Inflate the layout and bind it
        binding =
        DataBindingUtil.setContentView(
            this,
            R.layout.activity_main
        );
        // Hands this activity to the layout's binding variables so binding expressions in
        // activity_main can reach it.
        binding.setActivity(this);

        // Configure the toolbar
        setSupportActionBar(
            binding.drawerContent.toolbar
        );
        // getSupportActionBar can return null, so the title is hidden only when an action bar
        // exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        // Setup toggle
        ActionBarDrawerToggle toggle =
        new ActionBarDrawerToggle(
            this,
            binding.drawerLayout,
            binding.drawerContent.toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close)
        {
            // Anonymous subclass that adds a content shift on top of the toggle's normal slide
            // handling.
            @Override
            @SuppressLint("NewApi")
            public void onDrawerSlide(
                View            drawerView,
                float           slideOffset
            ) {
                // The super call keeps the toggle's own icon animation while the drawer moves.
                super.onDrawerSlide(drawerView, slideOffset);
                // Move the content along with the drawer
                float moveFactor = (binding.navigationView.getWidth() * slideOffset);
                // Content shifts by drawer width times slide offset; for example, a 300 px drawer
                // at offset 0.5 moves the content 150 px right, so the content edge follows the
                // drawer instead of being covered by it.
                binding.drawerContent.coordinatorLayout.setTranslationX(moveFactor);
            }
        };

        // Configure the listeners
        binding.drawerContent.bottomBar.setOnCheckedChangeListener(this);
        // The toggle only receives the slide callbacks above once it is registered as a drawer
        // listener.
        binding.drawerLayout.addDrawerListener(toggle);
        // syncState aligns the toolbar icon with the drawer's current open or closed state, after
        // the listener is attached.
        toggle.syncState();

        // Set navigation item selectors
        binding.navigationView.setNavigationItemSelectedListener(this);

        // Bind navigation menu action views
        ((MainActivityBinding2)DataBindingUtil.bind(binding.navigationView.getMenu().findItem(R.id.nav_customer_area).getActionView())).setActivity(this);
        ((MainActivityBinding3)DataBindingUtil.bind(binding.navigationView.getMenu().findItem(R.id.nav_home).getActionView())).setActivity(this);
        ((MainActivityLayoutBinding)DataBindingUtil.bind(binding.navigationView.getMenu().findItem(R.id.nav_logout).getActionView())).setActivity(this);

        // Colorize the icons
        if (
            ( binding.drawerContent.toolbar != null) &&
            ( binding.drawerContent.toolbar.getNavigationIcon() != null)
        ) {
            // MULTIPLY tints the navigation icon with the dark primary colour; the check above
            // skips this when the toolbar has no navigation icon.
            binding.drawerContent.toolbar.getNavigationIcon().setColorFilter(
                ContextCompat.getColor(this, R.color.colorPrimaryDark),
                PorterDuff.Mode.MULTIPLY);
        }

        // Set own navigator
        FragmentNavigator.instance.fragmentManager = getSupportFragmentManager();

        // Start transaction
        getSupportFragmentManager().beginTransaction();

        // Read the launch extras
        getIntent().getExtras();

        // Go home
        goHome();

    }

    /**
     * Other methods
     */
    public CoordinatorLayout getRootLayout() {
        // The reset and activation handlers anchor their snackbars to this coordinator layout.
        return binding.drawerContent.coordinatorLayout;
    }

    /**
     * Show the login, then open the given fragment
     * @param fragment
     * @param tag
     */
    public void navigateAfterLogin(Fragment fragment, String tag) {
        // Only one pending screen is kept; a second call before login replaces the first.
        pendingFragment = fragment;
        pendingTag = tag;
        // onLoginSuccess later reads the stored fragment and tag and opens them.
        FragmentNavigator.instance.navigate(new LoginFragment(), "LOGIN");
    }

    /**
     * Go home
     */
    public void goHome() {
        // The fragment tagged GOHOME; onCreate, the bottom bar, the drawer and logout all return
        // here.
        FragmentNavigator.instance.navigate(new MyLifeToEneganFragment(), "GOHOME");
    }

    /**
     * Open banner action
     * @param promo
     */
    @Override
    public void onBannerClick(PromoItem promo) {
        // Tries three routes in order: launching the installed app named by promo.packageUrl, an
        // in-app route for urls with the app's own scheme prefix, and finally a viewer for
        // promo.url, with promo.fallbackUrl as last resort.
        PackageManager pm = getPackageManager();
        boolean deepLinkSuccess = false;
        if (promo.packageUrl != null) {
            boolean app_installed = false;
            try {
                // getPackageInfo throws NameNotFoundException when the package is not installed,
                // which is how installation is detected here.
                pm.getPackageInfo(promo.packageUrl, PackageManager.GET_ACTIVITIES);
                app_installed = true;
            } catch (PackageManager.NameNotFoundException e) {
                app_installed = false;
            }

            if (app_installed) {
                // Set as soon as the package is installed, before its launch intent is resolved;
                // from then on the url routes below are not tried.
                deepLinkSuccess = true;
                Intent appIntent = getPackageManager().getLaunchIntentForPackage(promo.packageUrl);
                // The app is started only if its launch intent resolves to an activity.
                boolean isIntentSafe = appIntent.resolveActivityInfo(getPackageManager(), 0) != null;
                if(isIntentSafe) {
                    startActivity(appIntent);
                }
            }
        }
        if (!deepLinkSuccess) {
            if (promo.url.startsWith("enegan:")) {
                // The prefix is stripped and the rest picks the destination. For example, the
                // prefix followed by autolettura leads to openSelfReading, which may itself detour
                // through login; an unknown key matches default and does nothing.
                switch (promo.url.replace("enegan:","")) {
                    case "home":
                        goHome();
                        break;
                    case "areaclienti":
                        openCustomerArea();
                        break;
                    case "scaricabollette":
                        openDownloadBills();
                        break;
                    case "consumireali":
                        openLightConsumption();
                        break;
                    case "autolettura":
                        openSelfReading();
                        break;
                    case "aprisegnalazione":
                        openRequests();
                        break;
                    case "statorichieste":
                        openRequestStatus();
                        break;
                    case "contatti":
                        openContactUs();
                        break;
                    case "diventacliente":
                        openBecomeClient();
                        break;
                    case "seguicisuisocial":
                        FragmentNavigator.instance.navigate(new SocialFragment(), "GOTOSOCIAL");
                        break;
                    case "salviamoilpianeta":
                        FragmentNavigator.instance.navigate(new SaveThePlanetFragment(), "SAVETHEPLANET");
                        break;
                    case "energia100verde":
                        // Opened with navigateWithBackStack, as in onGreenEnergySelected, whereas
                        // the other banner targets use navigate.
                        FragmentNavigator.instance.navigateWithBackStack(new GreenEnergyFragment(), "GREENENERGY");
                        break;
                    case "news":
                        FragmentNavigator.instance.navigate(new ListNewsFragment(),"LISTNEWS");
                        break;
                    default:
                        break;
                }
            } else {
                Intent changeToBrowser;
                try {
                    // Any url without the in-app prefix is handed to an external viewer.
                    Uri webpage = Uri.parse(promo.url);
                    changeToBrowser = new Intent(Intent.ACTION_VIEW, webpage);
                    // The view intent fires only if some activity resolves it and the parsed Uri
                    // is non-empty.
                    boolean isIntentSafe = changeToBrowser.resolveActivityInfo(getPackageManager(), 0) != null;
                    if(isIntentSafe) {
                        // FLAG_ACTIVITY_NEW_TASK opens the viewer in its own task.
                        changeToBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (webpage != null && !webpage.equals(Uri.EMPTY)) {
                            changeToBrowser.setData(webpage);
                            startActivity(changeToBrowser);
                        }
                    }
                } catch (ActivityNotFoundException e) {
                    // If starting the primary url throws ActivityNotFoundException, the fallback
                    // url is started directly, without the resolve check used above.
                    Uri webpage = Uri.parse(promo.fallbackUrl);
                    changeToBrowser = new Intent(Intent.ACTION_VIEW, webpage);
                    startActivity(changeToBrowser);
                }
            }
        }
    }

    /**
     * Open news
     * @param newsItem
     */
    @Override
    public void onNewsClick(NewsItem newsItem) {
        // The news item reaches the detail fragment as a Serializable argument under the key news,
        // so NewsItem must stay Serializable.
        NewsFragment fragment = new NewsFragment();
        Bundle pars = new Bundle();
        pars.putSerializable("news", newsItem);
        fragment.setArguments(pars);
        FragmentNavigator.instance.navigateWithBackStack(fragment, "NEWS");
    }

    /**
     * Open "become client" page
     */
    public void openBecomeClient() {
        // The page address comes from a string resource; nothing happens when no activity can view
        // it.
        Uri webpage = Uri.parse(
            getString(R.string.url_become_client));
        Intent changeToBrowser = new Intent(Intent.ACTION_VIEW, webpage);
        boolean isIntentSafe = changeToBrowser.resolveActivityInfo(getPackageManager(), 0) != null;
        if(isIntentSafe) {
            startActivity(changeToBrowser);
        }
    }

    /**
     * Open "need help" page
     */
    @Override
    public void openNeedHelp() {
        // Same resolve-then-start pattern as openBecomeClient, for the help page resource.
        Uri webpage = Uri.parse(
            getString(R.string.url_need_help));
        Intent changeToBrowser = new Intent(Intent.ACTION_VIEW, webpage);
        boolean isIntentSafe = changeToBrowser.resolveActivityInfo(getPackageManager(), 0) != null;
        if(isIntentSafe) {
            startActivity(changeToBrowser);
        }
    }

    /**
     * Open "contact us" page
     */
    public void openContactUs() {
        FragmentNavigator.instance.navigate(new ContactFragment(), "CONTACTUS");
    }

    /**
     * Open customer area page
     */
    public void openCustomerArea() {
        // Every account screen below follows this rule: a logged-in session opens the screen
        // directly; otherwise the same fragment and tag are parked and login is shown first.
        if (SessionManager.instance.getSession().isLoggedIn()) {
            FragmentNavigator.instance.navigate(new UserFragment(), "CUSTOMERAREA");
        } else {
            navigateAfterLogin(new UserFragment(), "CUSTOMERAREA");
        }
    }

    /**
     * Download bills
     */
    public void openDownloadBills() {
        if (SessionManager.instance.getSession().isLoggedIn()) {
            FragmentNavigator.instance.navigate(new BillsFragment(), "DOWNLOADBILLS");
        } else {
            navigateAfterLogin(new BillsFragment(), "DOWNLOADBILLS");
        }
    }

    /**
     * Open light consumption
     */
    public void openLightConsumption() {
        if (SessionManager.instance.getSession().isLoggedIn()) {
            FragmentNavigator.instance.navigate(new LightConsumptionFragment(), "LIGHTCONSUMPTION");
        } else {
            navigateAfterLogin(new LightConsumptionFragment(), "LIGHTCONSUMPTION");
        }
    }

    /**
     * Open next self-reading
     */
    public void openSelfReading() {
        // The screen_type string resource picks the variant: exactly tablet selects the tablet
        // fragment and any other value the first-page fragment; both paths then apply the usual
        // login gate.
        if (getResources().getString(R.string.screen_type).equals("tablet")) {
            if (SessionManager.instance.getSession().isLoggedIn()) {
                FragmentNavigator.instance.navigate(new SelfReadingTabletFragment(), "SELFREADING");
            } else {
                navigateAfterLogin(new SelfReadingTabletFragment(), "SELFREADING");
            }
        } else {
            if (SessionManager.instance.getSession().isLoggedIn()) {
                FragmentNavigator.instance.navigate(new SelfReadingFirstPageFragment(), "SELFREADING");
            } else {
                navigateAfterLogin(new SelfReadingFirstPageFragment(), "SELFREADING");
            }
        }
    }

    /**
     * Open request status page
     */
    public void openRequestStatus() {
        if (SessionManager.instance.getSession().isLoggedIn()) {
            FragmentNavigator.instance.navigate(new RequestStatusFragment(), "REQUESTSTATUS");
        } else {
            navigateAfterLogin(new RequestStatusFragment(), "REQUESTSTATUS");
        }
    }

    /**
     * Open request page
     */
    public void openRequests() {
        if (SessionManager.instance.getSession().isLoggedIn()) {
            FragmentNavigator.instance.navigate(new OpenRequestFragment(), "OPENREQUEST");
        } else {
            navigateAfterLogin(new OpenRequestFragment(), "OPENREQUEST");
        }
    }

    @Override
    public void attachBaseContext(
        Context baseContext
    ) {
        super.attachBaseContext(baseContext);
    }

    /**
     * Open password reset page
     */
    @Override
    public void openResetPassword() {
        FragmentNavigator.instance.navigate(new ResetPasswordFragment(), "GORESETPASSWORD");
    }

    @Override
    public boolean isFacebookLoginEnabled() {
        // Needs both a current Facebook access token and the facebookLoginEnabled boolean
        // resource; if either is false, the option is off.
        return (AccessToken.getCurrentAccessToken() != null) && getResources().getBoolean(R.bool.facebookLoginEnabled);
    }

    @Override
    public void onFacebookLogin() {
        // Logs in through the shared API client, with a LoginListener built around this activity
        // to receive the outcome.
        SessionManager.instance.getSession().login(SessionManager.instance.apiClient, new LoginListener(this), this);
    }

    /**
     * Apply the exit transition on finish
     */
    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() so this exit animation replaces the default; the matching
        // enter animation is set in startActivity.
        overridePendingTransition(R.xml.slide_from_left, R.xml.slide_to_right);
    }

    /**
     * Navigation item checked
     * @param parent
     * @param checked
     */
    public void onNavItemChecked(android.widget.CompoundButton parent, boolean checked) {
        // Handles the action views bound to drawer items in onCreate. Home and logout act on any
        // state change, checked or not; only the customer area row depends on the checked flag.
        if ( parent.getId() == R.id.nav_home) {
            binding.drawerLayout.closeDrawers();
            goHome();
        } else if(parent.getId() == R.id.nav_logout) {
            binding.drawerLayout.closeDrawers();
            onUserAction();
        } else if (checked) {
            if (parent.getId() == R.id.nav_customer_area) {
                // Checking the customer area row shows its sub-item group; unchecking hides it
                // again.
                binding.navigationView.getMenu().setGroupVisible(R.id.group_customer_area, true);
                // Self-reading shows only for a logged-in session with reading data whose
                // readingType exceeds 1, so type 1 hides it and type 4 shows it; the null check
                // runs before readingType is read.
                binding.navigationView.getMenu().findItem(R.id.nav_self_reading).setVisible(SessionManager.instance.getSession().isLoggedIn() && (SessionManager.instance.getSession().reading != null) && (SessionManager.instance.getSession().reading.readingType > 1));
                SessionManager.instance.getSession().isLoggedIn();
            }
        } else {
            if (parent.getId() == R.id.nav_customer_area) {
                binding.navigationView.getMenu().setGroupVisible(R.id.group_customer_area, false);
            }
        }
    }

    /**
     * Drawer item selected: opens the screen of the same name
     * @param item
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Unknown item ids fall through the switch; the drawer still closes and true reports the
        // item as handled. Premium uses the same login gate as the account screens.
        switch (item.getItemId()) {
            case R.id.nav_home: goHome(); break;
            case R.id.nav_customer_area: openCustomerArea(); break;
            case R.id.nav_self_reading: openSelfReading(); break;
            case R.id.nav_become_client: openBecomeClient(); break;
            case R.id.nav_premium:
                if (SessionManager.instance.getSession().isLoggedIn()) FragmentNavigator.instance.navigate(new EneganPremiumFragment(), "PREMIUM");
                else navigateAfterLogin(new EneganPremiumFragment(), "PREMIUM");
                break;
            case R.id.nav_logout: onUserAction(); break;
        }
        binding.drawerLayout.closeDrawers();
        return true;
    }

    /**
     * Green energy banner of the save-the-planet page
     */
    @Override
    public void onGreenEnergySelected() {
        // Opened with a back stack entry, the same way as the green energy banner route.
        FragmentNavigator.instance.navigateWithBackStack(new GreenEnergyFragment(), "GREENENERGY");
    }

    /**
     * Green Apes banner of the save-the-planet page: the page hides it
     */
    @Override
    public void onGreenApesSelected() {
    }

    /**
     * Update on user action (logout, actually)
     */
    @Override
    public void onUserAction() {

        // If user in logged in, then will logout
        if (SessionManager.instance.getSession().isLoggedIn()) {
            // Hides logout and self-reading and shows become-client, the reverse of what
            // onLoginSuccess sets, then returns home after a confirmation snackbar.
            SessionManager.instance.logout();
            binding.navigationView.getMenu().findItem(R.id.nav_logout).setVisible(false);
            binding.navigationView.getMenu().
                findItem(R.id.nav_self_reading).setVisible(false);
            binding.navigationView.getMenu().
                findItem(R.id.nav_become_client).setVisible(true);
            Snackbar.make(binding.drawerContent.coordinatorLayout, "Logout riuscito", Snackbar.LENGTH_LONG).show();
            goHome();
        }

        // Runs even when no app session was active, so a Facebook login is cleared on every call.
        LoginManager.getInstance().logOut();

    }

    /**
     * On login, persist the data
     */
    @Override
    public void onLoginSuccess() {

        // Save the encrypted credentials
        Credentials credentials = SessionManager.instance.credentials;
        // Credentials are stored only when SessionManager holds them; the rest of the method runs
        // either way.
        if (credentials != null) {
            String username = credentials.username;
            String password = credentials.password;
            Context context = AppClass.getAppContext();
            // Encrypted as one username:password string; for example, user a with password b
            // becomes a:b.
            String plainCredentials = username + ":" + password;
            try {
                String encrypted;
                try {
                    // AES in CBC mode with PKCS7 padding, keyed through CryptoUtils.generateKey
                    // and using the shared CryptoUtils.iv; reading the file back needs the same
                    // key input and IV.
                    SecretKeySpec keySpec = CryptoUtils.generateKey("ENCRYPTION_KEY_PLACEHOLDER");
                    byte[] iv = CryptoUtils.iv;
                    byte[] bytes = plainCredentials.getBytes("UTF-8");
                    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
                    cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(iv));
                    // NO_WRAP gives a single Base64 line with no newline characters, which is what
                    // the file holds.
                    encrypted = Base64.encodeToString(cipher.doFinal(bytes), Base64.NO_WRAP);
                } catch (UnsupportedEncodingException e) {
                    // Wrapping the encoding error lets the outer catch handle it like any crypto
                    // failure, in which case no file is written.
                    throw new GeneralSecurityException(e);
                }
                try {
                    // MODE_PRIVATE writes the app-private file named credentials, replacing its
                    // contents on each login.
                    OutputStreamWriter outputStreamWriter = new OutputStreamWriter(context.openFileOutput("credentials", Context.MODE_PRIVATE));
                    outputStreamWriter.write(encrypted);
                    outputStreamWriter.close();
                } catch (IOException e) {
                    // A write failure is only logged; login handling continues.
                    Log.e("Exception", "File write failed: " + e.toString());
                }
            } catch (GeneralSecurityException e) {
                e.printStackTrace();
            }
        }

        // Save user for future shortcuts
        SharedPreferences sharedPref = getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE);
        // The stored set is copied into a new HashSet before editing, because the set returned by
        // getStringSet must not be changed in place.
        Set<String> usernames = new HashSet<>(sharedPref.getStringSet(getString(R.string.usernames_key), new HashSet<String>()));
        // Names are stored upper-cased, so abc and ABC count as one entry; commit writes
        // synchronously and only when the name is new.
        if (!usernames.contains(SessionManager.instance.getSession().username.toUpperCase())) {
            usernames.add(SessionManager.instance.getSession().username.toUpperCase());
            sharedPref.edit().putStringSet(getString(R.string.usernames_key), usernames).commit();
        }

        // Show the logout button
        binding.navigationView.getMenu().findItem(R.id.nav_logout).setVisible(true);
        // Together with the line above, this reverses the menu changes made in onUserAction.
        binding.navigationView.getMenu().findItem(R.id.nav_become_client).setVisible(false);

        // Fetch the Firebase instance id
        if (firebaseEnabled) {
            // Runs only when the static firebaseEnabled flag is true; as a static boolean it
            // starts out false.
            new FirebaseInstance();
            FirebaseInstanceId.getInstance().getToken();
            getApplicationContext();
        }

        // Navigate to pending fragment
        if (pendingFragment != null)
            FragmentNavigator.instance.navigate(pendingFragment, pendingTag);
        // Cleared after use so a later, unrelated login does not reopen the same screen.
        pendingFragment = null;

        // Retrieve suggestions
        SuggestionsRequest request = new SuggestionsRequest();
        // Suggestions are requested after every successful login, with a UserInfoListener built
        // around this activity receiving the response.
        SessionManager.instance.apiClient.execute(request, new UserInfoListener(this));

    }

    /**
     * Password reset completed
     */
    @Override
    public void onResetPasswordRequested() {
        // After a reset the user lands in the customer area, which goes through login first if the
        // session is not logged in.
        Snackbar.make(getRootLayout(), "Password reimpostata con successo", Snackbar.LENGTH_LONG).show();
        openCustomerArea();
    }

    /**
     * Show the password reset confirmation
     */
    @Override
    public void onResetPasswordCancelled() {
        FragmentNavigator.instance.navigate(new ResetPasswordFragment.ConfirmationFragment(), "GORESETPASSWORDCONFIRM");
    }

    /**
     * Go to registration confirmation
     */
    @Override
    public void onRegistrationRequestedConfirmation() {
        FragmentNavigator.instance.navigate(new RegistrationFragment.ConfirmationFragment(), "GOREGISTRATIONCONFIRM");
    }

    /**
     * Going to registration
     */
    @Override
    public void onRegisterRequested() {
        FragmentNavigator.instance.navigate(new RegistrationFragment(), "GOREGISTRATION");
    }

    /**
     * Activation completed
     */
    @Override
    public void onRegistrationRequested() {
        // Same ending as a password reset: a snackbar, then the customer area with its login gate.
        Snackbar.make(getRootLayout(), "Attivazione avvenuta con successo", Snackbar.LENGTH_LONG).show();
        openCustomerArea();
    }

    /**
     * Self-reading
     * @param pdr
     */
    @Override
    public void onPdrSelected(PdrSupplyItem pdr) {
        // Nothing happens when the session is not logged in.
        if (SessionManager.instance.getSession().isLoggedIn()) {
            // Only readingType 4 allows a gas reading; any other type shows readingMessage in a
            // dialog instead. The drawer shows self-reading from type 2 up, so types 2 and 3 reach
            // this dialog.
            if (SessionManager.instance.getSession().reading.readingType == 4) {
                SelfReadingGasFragment fragment = new SelfReadingGasFragment();
                Bundle pars = new Bundle();
                pars.putSerializable("pdr", pdr);
                fragment.setArguments(pars);
                FragmentNavigator.instance.navigateWithBackStack(fragment, "SELFREADINGGAS");
            } else {
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setTitle("Funzione non disponibile");
                dialog.setMessage(SessionManager.instance.getSession().reading.readingMessage);
                dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                dialog.create().show();
            }
        }
    }

    /**
     * Pod selected
     * @param pod
     */
    @Override
    public void onPodSelected(PodSupplyItem pod) {
        if (SessionManager.instance.getSession().isLoggedIn()) {
            // Same readingType 4 gate as onPdrSelected, leading to the electricity reading flow
            // with the pod as argument.
            if (SessionManager.instance.getSession().reading.readingType == 4) {
                SelfReadingLightFirstPageFragment fragment = new SelfReadingLightFirstPageFragment();
                Bundle pars = new Bundle();
                pars.putSerializable("pod", pod);
                fragment.setArguments(pars);
                FragmentNavigator.instance.navigateWithBackStack(fragment, "SELFREADINGLIGHTFIRST");
            } else {
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setTitle("Funzione non disponibile");
                dialog.setMessage(SessionManager.instance.getSession().reading.readingMessage);
                dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                dialog.create().show();
            }
        }
    }

    /**
     * New pod selected
     * @param pod
     */
    @Override
    public void onPodChosen(PodSupplyItem pod) {
        // Unlike the two handlers above, this one checks neither login nor readingType.
        SelfReadingNewEletricMeter fragment = new SelfReadingNewEletricMeter();
        Bundle pars = new Bundle();
        pars.putSerializable("pod", pod);
        fragment.setArguments(pars);
        FragmentNavigator.instance.navigateWithBackStack(fragment, "SELFREADINGLIGHTNEWMETER");
    }

    /**
     * On back button pressed
     */
    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; default back handling runs only when the drawer is
        // already closed.
        final DrawerLayout drawer = (DrawerLayout)findViewById( R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Menu changed
     * @param group
     * @param buttonId
     */
    @Override
    public void onCheckedChanged(
        RadioGroup                  group,
        int                         buttonId
    ) {

        // Dims every bottom bar button to 60 % opacity, then restores the checked one to full, so
        // exactly one looks active.
        for (int r = 0, n = group.getChildCount(); r < n; r++) {
            group.getChildAt(r).setAlpha(0.6f);
        }
        ((RadioButton)findViewById(group.getCheckedRadioButtonId())).setAlpha(1.0f);
        // Each of the four bottom bar choices leads to goHome.
        switch (group.getCheckedRadioButtonId()) {
            case R.id.home: goHome(); break;
            case R.id.news: goHome(); break;
            case R.id.consumer_area: goHome(); break;
            case R.id.social: goHome(); break;
        }

    }

    /**
     * On click
     * @param view
     */
    @Override
    public void onClick(
        View                        view
    ) {

        // Re-runs the bottom bar logic for the button already checked, reapplying the highlight
        // and the navigation.
        onCheckedChanged(binding.drawerContent.bottomBar, binding.drawerContent.bottomBar.getCheckedRadioButtonId());

    }

    /**
     * Check the session on resume
     */
    @Override
    public void onResume() {

        super.onResume();
        SessionManager.instance.getSession().isLoggedIn();

    }

    /**
     * Save instance state
     * @param instanceState
     */
    @Override
    public void onSaveInstanceState(
        Bundle                      instanceState
    ) {
        super.onSaveInstanceState(instanceState);
    }

    @Override
    public void startActivity(
        Intent                      intent
    ) {
        super.startActivity(intent);
        // Every startActivity(Intent) call in this class, including the banner and web page
        // launches, passes through here and gets the enter animation.
        overridePendingTransition(R.xml.slide_from_right, R.xml.slide_to_left);
    }

}
