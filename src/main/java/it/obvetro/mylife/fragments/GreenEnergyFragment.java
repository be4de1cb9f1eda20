/*
 * Shows a green-energy banner image scaled to fit, with a back button that pops the host
 * activity's fragment back stack and so returns to the previous screen.
 */
package it.obvetro.mylife.fragments;

import android.databinding.DataBindingUtil;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.SocialItemBinding;

import com.bumptech.glide.Glide;

import it.obvetro.mylife.R;

public class GreenEnergyFragment extends Fragment {

    public SocialItemBinding binding;


    public GreenEnergyFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_green_energy, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Glide is given the activity, so this load follows the activity's lifecycle rather than
        // the fragment's.
        Glide.with(getActivity())
                .load(R.drawable.banner_green_mylife)
                .fitCenter()
                .into(binding.bannerImage);
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Popping is asynchronous, and the host must be a FragmentActivity to have a
                // support fragment manager.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });
    }
}
