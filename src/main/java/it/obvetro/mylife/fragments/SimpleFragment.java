/*
 * Shows one title, read from the "title" argument in `onCreate` and put into `titleView` once the
 * view exists. Without arguments the title stays null.
 */
package it.obvetro.mylife.fragments;

import android.databinding.DataBindingUtil;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.TitleBinding;

import it.obvetro.mylife.R;

public class SimpleFragment extends Fragment {

    public TitleBinding binding;

    public String title;

    public SimpleFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            title = getArguments().getString("title");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // inflate and return the layout
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_simple, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);
        // Set here rather than in `onCreate`, because the binding only exists after
        // `onCreateView`.
        binding.titleView.setText(title);
    }
}
