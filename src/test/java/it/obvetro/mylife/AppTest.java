package it.obvetro.mylife;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import apiserver.ApiServer;

import app.session.SessionManager;

import it.obvetro.mylife.activities.MainActivity;
import it.obvetro.mylife.fragments.LoginFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A job test: the app started as a user starts it, against the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static ApiServer server;
    protected MainActivity activity;
    private ActivityController<MainActivity> controller;

    @BeforeClass
    public static void startServer() throws Exception {
        // One server per test class, on the port the client is pointed at; ApiClientTest restores
        // this port after its own.
        server = ApiServer.start(8089);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        Idle.until(() -> true);
    }

    @After
    public void logout() {
        // Screens left running would go on listening (Facebook token trackers) in the next test.
        if (!activity.isDestroyed()) controller.pause().stop().destroy();
        // Clears the shared session, so every test starts logged out.
        SessionManager.instance.logout();
    }

    /** Turns the device: Android makes the activity and its screens again. */
    protected void rotate() {
        // recreate returns a new activity, and the old reference is stale afterwards.
        activity = controller.recreate().get();
    }

    /** The screen shown, once it is of the given kind. */
    protected <T extends Fragment> T screen(Class<T> type) {
        Idle.until(() -> type.isInstance(current()));
        return type.cast(current());
    }

    protected Fragment current() {
        // Null while nothing is in the container.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The texts of the TextViews shown under a view, in order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Hidden or gone views are skipped along with all their children.
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return out;
    }

    /** Taps a drawer item as a user does. */
    protected void tapDrawer(int id) {
        // Opened without animation, so the item is tapped at once.
        activity.binding.drawerLayout.openDrawer(GravityCompat.START, false);
        activity.binding.navigationView.getMenu().performIdentifierAction(id, 0);
        Idle.until(() -> true);
    }

    /** The text of the Snackbar shown, once one shows; then lets it time out (the snackbar manager outlives the test). */
    protected String snackbar() {
        Idle.until(() -> activity.findViewById(android.support.design.R.id.snackbar_text) != null);
        String text = ((TextView) activity.findViewById(android.support.design.R.id.snackbar_text)).getText().toString();
        // Four seconds outlast LENGTH_LONG, so the snackbar is gone before the next test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return text;
    }

    /** Types the client code and password on the login screen shown and presses DONE. */
    protected void login(String clientCode, String password) {
        LoginFragment login = screen(LoginFragment.class);
        login.binding.clientCodeInput.setText(clientCode);
        login.binding.passwordInput.setText(password);
        // DONE on the password field starts the login, as the keyboard's button would.
        login.binding.passwordInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Waits until the login has either succeeded (1) or failed (0).
        Idle.until(() -> SessionManager.instance.getSession().loginState != 2);
    }
}
