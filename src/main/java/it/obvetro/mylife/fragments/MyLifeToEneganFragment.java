/*
 * Shows a promotional image loaded with Glide; tapping it opens a store listing through a market:
 * URI and then finishes the host activity. If no installed app can handle that URI, the activity
 * stays open and a toast asks the user to install an app store.
 */
package it.obvetro.mylife.fragments;

import android.databinding.DataBindingUtil;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import app.databinding.MyLifeToEneganBinding;

import common.util.StringUtils;

import it.obvetro.mylife.R;
import it.obvetro.mylife.activities.MainActivity;

public class MyLifeToEneganFragment extends Fragment {
    public MyLifeToEneganBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mylife_to_enegan, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The image comes from a drawable resource, loaded by Glide straight into the bound image
        // view.
        Glide.with(getActivity()).load(R.drawable.mylife_to_enegan).into(binding.imageView);
        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=it.enegan.eneganmia")));
                    // finish runs only after startActivity returns; an ActivityNotFoundException
                    // skips it and goes to the toast.
                    getActivity().finish();
                } catch (ActivityNotFoundException e) {
                    // The toast helper takes MainActivity, so this click handler assumes that
                    // host.
                    StringUtils.showToast((MainActivity) getActivity(), "Nessuna applicazione può completare l'azione. Per favore installa uno store di app", Toast.LENGTH_SHORT);
                }
            }
        });
    }
}
