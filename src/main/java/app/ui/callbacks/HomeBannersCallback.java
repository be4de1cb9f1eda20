/*
 * Handles the banner gallery reply for the home screen. On success with a non-null image list, it
 * either retries the load when the fragment is not yet added, or builds a BannerPagerAdapter from
 * the images. In the second case it installs that adapter with a page transformer on the
 * fragment's ViewPager and sets loadState to 1. On failure it shows the error in a snackbar.
 */
package app.ui.callbacks;

import android.support.design.widget.Snackbar;

import app.api.request.GalleryRequest;
import app.listeners.PagerPageChangeListener;
import app.model.PromoItem;
import app.request.callback.ResultHandler;
import app.request.model.ApiException;
import app.request.model.Request;
import it.obvetro.mylife.activities.MainActivity;
import it.obvetro.mylife.fragments.HomeFragment;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class HomeBannersCallback implements ResultHandler {
    public final HomeFragment homeFragment;

    public HomeBannersCallback(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onResult(Request request, ApiException error) {

        if (error == null) {

            ArrayList<PromoItem> images = ((GalleryRequest) request).images;
            // A null image list ends here with no retry and no message.
            if (images != null) {


                // A child fragment manager needs an added fragment, so retryCount is raised and
                // the load is requested again after a 300 ms pause on the thread that delivered
                // this result.
                if (!homeFragment.isAdded()) {
                    try {
                        homeFragment.retryCount++;
                        TimeUnit.MILLISECONDS.sleep(300);
                        homeFragment.loadBanners();
                    } catch (InterruptedException er) {
                        // If the pause is interrupted, no reload is made, although retryCount was
                        // already raised.
                        er.printStackTrace();
                    }

                } else {

                    homeFragment.pagerAdapter = homeFragment.new BannerPagerAdapter(homeFragment.getChildFragmentManager(), images);

                    homeFragment.binding.viewPager.setPageTransformer(true, new PagerPageChangeListener());
                    homeFragment.binding.viewPager.setAdapter(homeFragment.pagerAdapter);

                    homeFragment.loadState = 1;
                }
            }

        } else {

            if (homeFragment.getActivity() != null) {
                Snackbar.make(((MainActivity) homeFragment.getActivity()).getRootLayout(), error.message, Snackbar.LENGTH_LONG).show();
            }
        }
    }
}
