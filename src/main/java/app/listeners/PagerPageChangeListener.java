package app.listeners;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Page transformer of the home banner pager; it leaves the pages as they are.
 */
public class PagerPageChangeListener implements ViewPager.PageTransformer
{
    @Override
    public void transformPage(View page, float position) {
    }
}
