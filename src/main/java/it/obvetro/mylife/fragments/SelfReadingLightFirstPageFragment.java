/*
 * Light self-reading start screen for one PodSupplyItem, passed under the "pod" argument, whose
 * code becomes the title. Two cards act as a two-way choice: the first starts checked, and each
 * click checks the tapped card and unchecks the other. After any click, one card is checked and
 * the other is not. The host must implement SelfReadingLightListener, checked in onAttach.
 */
package it.obvetro.mylife.fragments;

import android.databinding.DataBindingUtil;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.SelfReadingLightBinding;
import app.model.PodSupplyItem;

import it.obvetro.mylife.R;

public class SelfReadingLightFirstPageFragment extends Fragment {

    public PodSupplyItem pod;
    public SelfReadingLightBinding binding;
    public SelfReadingLightListener listener;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SelfReadingLightListener) {
            listener = (SelfReadingLightListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Callers must supply the item under "pod"; onViewCreated reads pod.pod without a null
            // check.
            pod = (PodSupplyItem) getArguments().getSerializable("pod");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_self_reading_light_first_page, container, false);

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

        binding.titleView.setText(pod.pod);

        // The initial state is set in code, so every newly created view starts on the first card,
        // whatever was chosen before.
        binding.firstCard.setChecked(true);
        binding.secondCard.setChecked(false);

        binding.firstCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.firstCard.setChecked(true);
                binding.secondCard.setChecked(false);
            }
        });

        binding.secondCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler sets both cards explicitly instead of toggling, so repeated taps on
                // the same card keep it checked.
                binding.secondCard.setChecked(true);
                binding.firstCard.setChecked(false);
            }
        });

    }

    public interface SelfReadingLightListener {
        public void onPodChosen(PodSupplyItem pod);
    }
}
