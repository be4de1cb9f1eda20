package app.listeners;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Implements ViewPager.PageTransformer; pages are left as the pager lays them out.
 */
public class PagerPageChangeListener implements ViewPager.PageTransformer
{
    @Override
    public void transformPage(View page, float position) {
    }
}
