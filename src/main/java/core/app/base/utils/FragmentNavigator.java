package core.app.base.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import it.obvetro.mylife.R;

/**
 * Shows a screen: puts the fragment into the container of the main layout in place of the
 * current one. MainActivity sets fragmentManager in onCreate.
 */
public class FragmentNavigator {

    public static final FragmentNavigator instance = new FragmentNavigator();

    public FragmentManager fragmentManager;

    public void navigate(Fragment fragment, String tag) {
        // a new path: nothing stays under the screen, so Back from it leaves the app
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // replace drops the fragment now in the container; the tag lets findFragmentByTag find the
        // new one.
        fragmentManager.beginTransaction().replace(R.id.fragment_container, fragment, tag).commit();
    }

    /**
     * Same as navigate, and Back returns to the screen shown before.
     */
    public void navigateWithBackStack(Fragment fragment, String tag) {
        // The tag also names the back-stack entry.
        fragmentManager.beginTransaction().replace(R.id.fragment_container, fragment, tag).addToBackStack(tag).commit();
    }
}
