/*
 * Gas self-reading screen. It reads a PdrSupplyItem from the "pdr" argument, shows its code and
 * the current date as dd/MM/yy, and binds itself to the layout as fragment.
 */
package it.obvetro.mylife.fragments;

import android.databinding.DataBindingUtil;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.SelfReadingGasFragmentBinding;
import app.model.PdrSupplyItem;

import it.obvetro.mylife.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class SelfReadingGasFragment extends Fragment {

    public PdrSupplyItem pdr;
    public SelfReadingGasFragmentBinding binding;
    public Calendar calendar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Callers must put the item under "pdr"; onViewCreated reads pdr.pdr with no null
            // check.
            pdr = (PdrSupplyItem) getArguments().getSerializable("pdr");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_self_reading_gas, container, false);

        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.pdrTextView.setText(pdr.pdr);

        calendar = Calendar.getInstance();
        // Italian locale with day, month and a two-digit year, applied to the moment stored in
        // calendar.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yy", Locale.ITALY);
        binding.dateTextView.setText(sdf.format(calendar.getTime()));
    }

}
