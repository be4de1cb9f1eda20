/*
 * Timer task that, on each run, reads the home pager's current page and posts a delayed step for
 * it to the pager; it does nothing while the binding or the pager is null.
 */
package app.ui.callbacks;

import android.support.v4.view.ViewPager;

import app.databinding.HomeBinding;
import it.obvetro.mylife.fragments.HomeFragment;

import java.util.TimerTask;

public class AutoScrollTask extends TimerTask {
    public final HomeFragment homeFragment;

    public AutoScrollTask(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void run() {
        HomeBinding homeBinding = this.homeFragment.binding;
        if (homeBinding != null) {
            ViewPager viewPager = homeBinding.viewPager;
            if (viewPager != null) {
                int currentItem = viewPager.getCurrentItem();
                // View.postDelayed hands the step from the timer thread to the UI thread, 100 ms
                // later, with the page index read at this moment.
                viewPager.postDelayed(new ViewPagerAutoScroller(this, currentItem), 100L);
            }
        }
    }
}
