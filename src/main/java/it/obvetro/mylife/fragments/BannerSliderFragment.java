/*
 * Shows one promotional banner inside a slider. onCreate reads the banner from the "banner"
 * argument, and onCreateView inflates the layout through data binding with the fragment bound to
 * it. Once the view exists, Glide loads the large image URL, or the small one if the large URL is
 * null. The host activity must implement the nested click interface; it is held as the listener
 * only between attach and detach.
 */
package it.obvetro.mylife.fragments;

import android.databinding.DataBindingUtil;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import app.databinding.BannerSliderBaseBinding;
import app.model.PromoItem;

import it.obvetro.mylife.R;

public class BannerSliderFragment extends Fragment {

    public BannerSliderBaseBinding binding;

    public PromoItem banner;

    /**
     * Set from the host in onAttach and cleared in onDetach, so it is null whenever the fragment
     * is detached.
     */
    public BannerSliderOnClickListener listener;


    public BannerSliderFragment() {
        // Required empty public constructor
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without the interface fails at attach time with a RuntimeException, instead of
        // later when a banner is used.
        if (context instanceof BannerSliderOnClickListener) {
            listener = (BannerSliderOnClickListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement BannerSliderOnClickListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            banner = (PromoItem) getArguments().getSerializable("banner");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_screen_slide_banner, container, false);
        // Exposes the fragment itself to the layout's binding expressions.
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If both URLs are null, nothing is loaded and the image view keeps whatever the layout
        // gives it.
        if (banner.largeImageUrl != null) {
            Glide.with(this).load(banner.largeImageUrl).centerCrop().crossFade().into(binding.bannerImage);
        } else if (banner.smallImageUrl != null) {
            Glide.with(this).load(banner.smallImageUrl).centerCrop().crossFade().into(binding.bannerImage);
        }
    }

    /**
     * Must be implemented by the host activity; it receives the promo item of a banner.
     */
    public interface BannerSliderOnClickListener {
        void onBannerClick(PromoItem promoItem);
    }
}
