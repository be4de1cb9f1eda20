/*
 * Screen with banner images whose clicks are routed by view id to a SaveThePlanetListener that the
 * host activity must implement. The binding receives the fragment in onCreateView so that layout
 * click handlers can call onBannerClick, and the left image is hidden. Once the view exists, Glide
 * loads the green banner drawable into the right image, centre-cropped with a cross-fade.
 */
package it.obvetro.mylife.fragments;

import android.databinding.DataBindingUtil;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

import app.databinding.SaveThePlanetBinding;

import it.obvetro.mylife.R;

public class SaveThePlanetFragment extends Fragment {

    public SaveThePlanetListener listener;
    public SaveThePlanetBinding binding;

    /**
     * Called with the clicked view. Ids other than the two banners do nothing, and clicks after
     * onDetach are dropped because listener is then null.
     */
    public void onBannerClick(View view) {
        if (listener != null) {
            switch (view.getId()) {
                case R.id.banner_green_apes: {
                    listener.onGreenApesSelected();
                    break;
                }
                case R.id.banner_green_energy: {
                    listener.onGreenEnergySelected();
                    break;
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SaveThePlanetListener) {
            listener = (SaveThePlanetListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_save_the_planet, container, false);

        binding.setFragment(this);
        // Only the right image is used; GONE also removes the left one from layout measurement.
        binding.leftImage.setVisibility(View.GONE);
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

        // Glide.with(activity) ties the load to the activity's lifecycle.
        DrawableRequestBuilder<Integer> loadRequest = Glide.with(getActivity()).load(R.drawable.banner_green);

        loadRequest.centerCrop();
        loadRequest.crossFade();
        loadRequest.into(binding.rightImage);
    }


    public interface SaveThePlanetListener {
        public void onGreenApesSelected();
        public void onGreenEnergySelected();
    }
}
