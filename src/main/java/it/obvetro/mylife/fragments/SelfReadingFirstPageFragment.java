/*
 * First self-reading step: one spinner picks a supply type, another a supply point. Both lists
 * come from the session singleton. Position 0 of the type spinner loads the session's pods, any
 * other position its pdrs, copied into pointList, which PointAdapter renders. An empty list gets
 * one null entry so the adapter can show the no_light_contract or no_gas_contract message instead
 * of an empty spinner. Each real item is drawn with three texts: address line, point code and a
 * type label.
 */
package it.obvetro.mylife.fragments;

import android.databinding.DataBindingUtil;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.databinding.AbstractSelfReadingBinding;
import app.databinding.ThreeTextBinding;
import app.model.PdrSupplyItem;
import app.model.PodSupplyItem;
import app.model.SupplyItem;
import app.session.SessionManager;

import it.obvetro.mylife.R;

import java.util.ArrayList;
import java.util.List;

public class SelfReadingFirstPageFragment extends Fragment {

    public SelfReadingFirstPageListener listener;
    /**
     * Shared by reference with PointAdapter; it is cleared and refilled in place, then
     * notifyDataSetChanged redraws the spinner.
     */
    public ArrayList<SupplyItem> pointList = new ArrayList<>();
    public PointAdapter adapter;
    public AbstractSelfReadingBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SelfReadingFirstPageListener) {
            listener = (SelfReadingFirstPageListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_self_reading_first_page, container, false);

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

        pointList.addAll(SessionManager.instance.getSession().pods);
        // The lone null keeps the spinner non-empty, and getCustomView recognises it as the
        // placeholder when it is the only item.
        if(pointList.isEmpty()) pointList.add(null);

        adapter = new PointAdapter(getActivity(), R.layout.pod_pdr_spinner_item, R.id.code_point, pointList);
        adapter.setDropDownViewResource(R.layout.pod_pdr_dropdown_item);
        binding.pointSpinner.setAdapter(adapter);


        // Labels come from the type_point array. The listener below maps position 0 to pods and
        // every other position to pdrs, so the array order must match.
        ArrayAdapter<CharSequence> typePointAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.type_point, R.layout.spinner_item);
        typePointAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        binding.typePointSpinner.setAdapter(typePointAdapter);

        binding.typePointSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Spinners report their initial selection once laid out, so this branch also runs
                // at start and replaces the pods added in onViewCreated with a fresh copy.
                if (position == 0) {
                    pointList.clear();
                    pointList.addAll(SessionManager.instance.getSession().pods);
                    if (pointList.isEmpty()) pointList.add(null);
                    adapter.notifyDataSetChanged();
                } else {
                    pointList.clear();
                    pointList.addAll(SessionManager.instance.getSession().pdrs);
                    if (pointList.isEmpty()) pointList.add(null);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
                // Unlike onItemSelected, this path adds no null entry, so an empty pod list leaves
                // the adapter with no items.
                pointList.clear();
                pointList.addAll(SessionManager.instance.getSession().pods);
                adapter.notifyDataSetChanged();
            }

        });

    }

    public interface SelfReadingFirstPageListener {
        public void onPdrSelected(PdrSupplyItem pdr);

        public void onPodSelected(PodSupplyItem pod);
    }

    /**
     * Inner, non-static class: it reads the fragment's binding to choose the placeholder text and
     * calls the fragment's getString.
     */
    public class PointAdapter extends ArrayAdapter<SupplyItem> {

        public int layoutResId;

        public PointAdapter(Context context, int resource, int textViewResourceId, List<SupplyItem> items) {
            super(context, resource, textViewResourceId, items);
            // getCustomView inflates this layout for both the closed spinner and its drop-down
            // rows.
            this.layoutResId = resource;
        }

        public View getCustomView(int position, View convertView, ViewGroup parent) {

            ThreeTextBinding mBinding;

            // Recycled views are reused through their existing binding, which exists only for
            // views this method produced.
            if (convertView == null) {
                // The context is cast to Activity to reach its inflater, so the adapter must be
                // built with an activity context, as onViewCreated does.
                mBinding = DataBindingUtil.inflate(((Activity) getContext()).getLayoutInflater(), layoutResId, parent, false);
            } else {
                mBinding = DataBindingUtil.getBinding(convertView);
            }

            if (getItem(position) != null) {
                mBinding.thirdText.setVisibility(View.VISIBLE);
                mBinding.secondText.setVisibility(View.VISIBLE);

                // The label depends only on the item's class: a PodSupplyItem gets string_pod,
                // anything else string_pdr.
                mBinding.thirdText.setText(getItem(position) instanceof PodSupplyItem ? getString(R.string.string_pod) : getString(R.string.string_pdr));

                if (getItem(position) instanceof PodSupplyItem) {
                    PodSupplyItem podSupply = (PodSupplyItem) getItem(position);
                    if (podSupply != null) {
                        // A missing code falls back to a fixed message, so a recycled row never
                        // keeps a previous item's code.
                        String podCode = podSupply.pod == null ? "codice POD non disponibile" : podSupply.pod;
                        mBinding.secondText.setText(podCode);
                    }
                }
                if (getItem(position) instanceof PdrSupplyItem) {
                    PdrSupplyItem pdrSupply = (PdrSupplyItem) getItem(position);
                    if (pdrSupply != null)
                        mBinding.secondText.setText(pdrSupply.pdr == null ? "codice PDR non disponibile" : pdrSupply.pdr);
                }
                SupplyItem supplyItem = getItem(position);
                if (supplyItem != null) {
                    // For siteAddress "Via Roma 1", siteZip "00100" and siteCity "Roma" the line
                    // reads "Via Roma 1, 00100 Roma"; a null part prints as "null".
                    mBinding.firstText.setText(supplyItem.siteAddress + ", " + supplyItem.siteZip + " " + supplyItem.siteCity);
                }
            } else {
                // Only a lone null at position 0, as built by the empty-list fallback, gets the
                // message; type-spinner position 0 selects the light text, any other the gas text.
                if (position == 0 && getCount() == 1) {
                    // no supply point of the selected type: show a placeholder message
                    mBinding.thirdText.setVisibility(View.GONE);
                    mBinding.secondText.setVisibility(View.GONE);
                    mBinding.firstText.setText(
                            binding.typePointSpinner.getSelectedItemPosition() == 0 ?
                                    R.string.no_light_contract : R.string.no_gas_contract);
                }
            }

            return mBinding.getRoot();
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // Drop-down rows and the closed spinner go through the same builder, so both show the
            // three-text layout.
            return getCustomView(position, convertView, parent);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }
    }
}
