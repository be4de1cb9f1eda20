package app.listeners;

import android.support.v4.view.ViewPager;

/**
 * Implements ViewPager.j_2 with an empty body.
 */
public class PagerPageChangeListener implements ViewPager.j_2
{
}
