/*
 * Advances the home banner ViewPager by one page with a smooth scroll, wrapping to the first page
 * after the last.
 */
package app.ui.callbacks;

import android.support.v4.view.ViewPager;

public final class ViewPagerAutoScroller implements Runnable {
    public final AutoScrollTask owner;
    public final int index;

    public ViewPagerAutoScroller(AutoScrollTask owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void run() {
        final ViewPager viewpager = owner.homeFragment.binding.viewPager;

        // Start next page scroll
        int nextItem = index + 1;
        // With 3 pages and index 2, nextItem 3 is not below 3, so page 0 is shown; a missing
        // adapter counts as 0 pages and also selects page 0.
        int pageCount = viewpager.getAdapter() == null ? 0 : viewpager.getAdapter().getCount();
        viewpager.setCurrentItem(nextItem >= pageCount ? 0 : nextItem, true);
    }
}
