package app.listeners;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Implements ViewPager.PageTransformer with an empty body.
 */
public class PagerPageChangeListener implements ViewPager.PageTransformer
{
    @Override
    public void transformPage(View page, float position) {
    }
}
