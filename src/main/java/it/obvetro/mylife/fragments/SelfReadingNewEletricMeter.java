/*
 * Electric meter reading screen for the PodSupplyItem passed under the "pod" argument. It shows
 * the item's code as the title and the current date as dd/MM/yy, and binds itself to the layout as
 * meter. The static clearFields empties the three current and three previous reading fields, then
 * navigates to a new HomeFragment through the shared FragmentNavigator.
 */
package it.obvetro.mylife.fragments;

import android.databinding.DataBindingUtil;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.SelfReadingMeterBinding;
import app.model.PodSupplyItem;
import core.app.base.utils.FragmentNavigator;

import it.obvetro.mylife.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class SelfReadingNewEletricMeter extends Fragment {

    public PodSupplyItem pod;
    public SelfReadingMeterBinding binding;
    public Calendar calendar;


    /**
     * Static, with the fragment passed in explicitly; that fragment's binding must already exist,
     * so this can run only after its onCreateView. Fields are cleared before navigation starts.
     */
    public static void clearFields(SelfReadingNewEletricMeter fragment)
    {

        fragment.binding.actualReading1.setText("");
        fragment.binding.actualReading2.setText("");
        fragment.binding.actualReading3.setText("");

        fragment.binding.previousReading1.setText("");
        fragment.binding.previousReading2.setText("");
        fragment.binding.previousReading3.setText("");

        FragmentNavigator.instance.navigate(new HomeFragment(),"GOHOME");
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // onViewCreated reads pod.pod unchecked, so the "pod" argument is required.
            pod = (PodSupplyItem) getArguments().getSerializable("pod");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_self_reading_new_eletric_meter, container, false);

        binding.setMeter(this);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.titleView.setText(pod.pod);

        calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yy", Locale.ITALY);
        // Shows day, month and two-digit year of the moment stored in calendar, in the Italian
        // locale.
        binding.dateView.setText(sdf.format(calendar.getTime()));
    }

}
