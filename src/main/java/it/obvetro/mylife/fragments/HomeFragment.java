/*
 * Builds the home screen: a ViewPager of promo banners filled from a gallery request, a header
 * image loaded with Glide, and a link to the green energy screen. Banners are requested through
 * SessionManager's API client with a HomeBannersCallback that receives this fragment. onResume
 * starts a Timer that runs AutoScrollTask every 5000 ms and onPause cancels it, so auto-scrolling
 * runs only while the fragment is resumed. showNextBanner and showPreviousBanner move the pager
 * one page and wrap at either end. The binding is set in onCreateView and every later method uses
 * it, so none of them may run before the view exists.
 */
package it.obvetro.mylife.fragments;

import android.databinding.DataBindingUtil;
import android.support.v4.view.PagerAdapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.api.request.GalleryRequest;
import app.ui.callbacks.AutoScrollTask;
import app.ui.callbacks.HomeBannersCallback;
import app.databinding.HomeBinding;
import core.app.base.utils.FragmentNavigator;
import app.session.SessionManager;
import app.model.PromoItem;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

import it.obvetro.mylife.R;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class HomeFragment extends Fragment {

    public PagerAdapter pagerAdapter;
    public HomeBinding binding;
    /**
     * A request goes out only while this is 0. onResume sets it back to 0, and the callback
     * receives this fragment, whose fields are public.
     */
    public int loadState = 0;
    public int retryCount = 0;

    public TimerTask sliderTask = null;
    public Timer timer;

    /**
     * Sends the gallery request only when loadState is 0 and retryCount is below 3; otherwise it
     * does nothing.
     */
    public final void loadBanners() {
        GalleryRequest request = new GalleryRequest();
        if (this.loadState == 0 && this.retryCount < 3) {
            SessionManager.instance.apiClient.execute(request, new HomeBannersCallback(this));
        }

    }

    public void openGreenEnergy() {
        if (getActivity() != null) {
            // Pushes GreenEnergyFragment under the tag "GREENENERGY" so that back returns here;
            // nothing happens while the fragment is detached.
            FragmentNavigator.instance.navigateWithBackStack(new GreenEnergyFragment(), "GREENENERGY");
        }
    }

    /**
     * Advances one page and wraps to 0 past the last index, the adapter's item count less one (none
     * before the banners arrive).
     */
    public void showNextBanner() {
        int currentItem = this.binding.viewPager.getCurrentItem();
        int lastIndex = this.binding.viewPager.getAdapter() == null ? -1 : this.binding.viewPager.getAdapter().getCount() - 1;
        int index = currentItem + 1;
        // With 5 banners, moving on from index 4 gives 5, which is above 4 and so becomes 0. With
        // no adapter, lastIndex is -1 and the pager is always sent to 0.
        if (index > lastIndex) {
            index = 0;
        }
        this.binding.viewPager.setCurrentItem(index, true);
    }

    public void showPreviousBanner() {
        int currentItem = this.binding.viewPager.getCurrentItem();
        int index = currentItem - 1;
        if (index < 0) {
            // the pager clamps this to its last page
            index = 4999;
        }
        this.binding.viewPager.setCurrentItem(index, true);
    }

    /**
     * Creates one BannerSliderFragment per promo item and passes the item as the serializable
     * "banner" argument. FragmentStatePagerAdapter saves and destroys off-screen pages instead of
     * keeping them all alive.
     */
    public class BannerPagerAdapter extends FragmentStatePagerAdapter{
        public ArrayList<PromoItem> banners;

        public BannerPagerAdapter(FragmentManager fm, ArrayList<PromoItem> banners) {
            super(fm);
            this.banners = banners;
        }

        @Override
        public Fragment getItem(int position) {
            PromoItem banner = this.banners.get(position);
            Fragment fragment = new BannerSliderFragment();

            Bundle args = new Bundle();
            args.putSerializable("banner", banner);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int getCount() {
            return this.banners.size();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hands this fragment to the layout's data-binding variable so that bound views can call
        // its public methods.
        this.binding.setFragment(this);

        // Glide ties the load to the activity's lifecycle; the banner drawable is center-cropped,
        // cross-faded in and placed into buttonBack.
        DrawableRequestBuilder<Integer> imageRequest = Glide.with(getActivity()).load(R.drawable.banner_app_home);
        imageRequest.centerCrop();
        imageRequest.crossFade();
        imageRequest.into(this.binding.buttonBack);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.loadState = 0;
        this.loadBanners();

        // A delay of 0 runs the first scroll at once, then again every 5000 ms at a fixed rate. A
        // new Timer is built on each resume because a cancelled Timer cannot schedule again.
        this.sliderTask = new AutoScrollTask(this);
        this.timer = null;
        this.timer = new Timer();
        this.timer.scheduleAtFixedRate(sliderTask, 0, 5000);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling stops the timer thread so no scroll task runs against the view while paused;
        // purge then drops the cancelled task.
        this.timer.cancel();
        this.timer.purge();
        this.timer = null;
        this.sliderTask = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs before onResume and requests banners only while loadState is still 0.
        if (this.loadState == 0) loadBanners();
    }
}
