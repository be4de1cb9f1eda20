/*
 * Shows electricity consumption for a chosen supply point over a range of months. onViewCreated
 * fills a supply spinner from the session's pods and four month and year spinners, preselects a
 * range from three months ago to the current month, and sets up the chart. Every spinner reports
 * to onItemSelected. Once all four date spinners are past their placeholder and a supply is
 * selected, it checks the range, builds year-month start and end filters and sends a
 * ConsumptionRequest whose callback receives this fragment; otherwise it clears the chart.
 * PodPdrAdapter draws each supply as a three-text row in both the closed spinner and its dropdown.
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
import android.widget.Toast;

import app.base.core.api.model.filters.ConsumptionFilter;
import app.base.core.api.model.filters.FilterItem;
import app.api.request.ConsumptionRequest;
import app.ui.callbacks.LightConsumptionCallback;
import app.databinding.ConsumptionChartBinding;
import app.databinding.ThreeTextBinding;
import app.session.SessionManager;
import app.model.PodSupplyItem;
import app.model.SupplyItem;

import common.util.StringUtils;

import com.github.mikephil.charting.components.Legend;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.joda.time.DateTimeZone;
import org.joda.time.base.AbstractDateTime;
import org.joda.time.base.BaseDateTime;

import it.obvetro.mylife.R;
import it.obvetro.mylife.activities.MainActivity;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class LightConsumptionFragment extends Fragment implements AdapterView.OnItemSelectedListener {
    public ConsumptionChartBinding binding;
    /**
     * A reused filter list; it is cleared and refilled with the start and end items on each valid
     * selection, then wrapped in a ConsumptionFilter.
     */
    public ArrayList<FilterItem> items;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.items = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_light_consumption, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Filter Spinner PdR e POD
        ArrayList<SupplyItem> supplies = new ArrayList<>();
        // The session's pods may be null. The list then stays empty, which later shows the empty
        // layout and hides the filters.
        if (SessionManager.instance.getSession().pods != null) {
            supplies.addAll(SessionManager.instance.getSession().pods);
        }

        // The adapter for the supply spinner. Its rows are drawn by getRowView, which inflates the
        // given layout for both the closed view and the dropdown.
        PodPdrAdapter adapter = new PodPdrAdapter(getActivity(), R.layout.pod_pdr_spinner_item, R.id.code_point, supplies);
        adapter.setDropDownViewResource(R.layout.pod_pdr_dropdown_item);

        binding.typeSpinner.setAdapter(adapter);
        // All five spinners share this fragment as their listener, so each setSelection call below
        // may fire onItemSelected. A request is sent only once every filter holds a real value.
        binding.typeSpinner.setOnItemSelectedListener(this);
        ArrayAdapter<CharSequence> typeAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.type_point, R.layout.spinner_item);

        typeAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);

        // With more than one supply the second entry is preselected; with a single supply the
        // spinner keeps its default first position.
        if (supplies.size() > 1) binding.typeSpinner.setSelection(1);
        // Month spinners
        ArrayList<String> months = new ArrayList<>();
        months.addAll(Arrays.asList(new DateFormatSymbols(Locale.getDefault()).getMonths()));
        // The placeholder at index 0 makes each month's spinner position equal its month number,
        // January at 1 through December at 12. onItemSelected passes that position straight to
        // withMonthOfYear.
        months.add(0, "Scegli Mese");

        ArrayAdapter<String> monthsAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, months);
        monthsAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);

        binding.startMonthSpinner.setAdapter(monthsAdapter);
        binding.startMonthSpinner.setOnItemSelectedListener(this);

        // The end month spinner shares the months adapter.
        binding.endMonthSpinner.setAdapter(monthsAdapter);
        binding.endMonthSpinner.setOnItemSelectedListener(this);

        // Year spinners
        ArrayList<String> years = new ArrayList<>();
        int curYear = Calendar.getInstance(Locale.getDefault()).get(Calendar.YEAR);
        int yearRef = 2010;

        // Builds the years from 2010 through the current year inclusive. After reversing and
        // inserting the placeholder, position 1 is the current year, position 2 the year before,
        // and so on.
        for (int i = 0; i <= curYear-yearRef; i++) {
            years.add(String.valueOf(i + yearRef));
        }
        Collections.reverse(years);
        years.add(0, "Scegli Anno");

        ArrayAdapter<String> yearsAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, years);
        yearsAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);

        binding.startYearSpinner.setAdapter(yearsAdapter);
        binding.startYearSpinner.setOnItemSelectedListener(this);

        // The end year spinner shares the years adapter.
        binding.endYearSpinner.setAdapter(yearsAdapter);
        binding.endYearSpinner.setOnItemSelectedListener(this);
        DateTime today = DateTime.now(DateTimeZone.forTimeZone(TimeZone.getDefault()));
        // Today's month number doubles as its spinner position, and year position 1 is the current
        // year.
        binding.endMonthSpinner.setSelection(today.getMonthOfYear());
        binding.endYearSpinner.setSelection(1);

        // three months before today
        BaseDateTime before = today.minusMonths(3);
        Date date = new Date(before.getMillis());
        AbstractDateTime threeMonthsBack = new DateTime(date);
        binding.startMonthSpinner.setSelection(threeMonthsBack.getMonthOfYear());
        // In February, three months back is November of the previous year, so the start year goes
        // to position 2. From April on the start stays in the current year at position 1.
        if (today.getYear() == threeMonthsBack.getYear()) {
            binding.startYearSpinner.setSelection(1);
        } else {
            binding.startYearSpinner.setSelection(2);
        }

        // Chart
        binding.chart.setExtraOffsets(0f, 16f, 16f, 0f);
        binding.chart.getAxisRight().setEnabled(false);
        binding.chart.setPinchZoom(false);
        binding.chart.setDoubleTapToZoomEnabled(false);
        binding.chart.setScaleEnabled(false);
        binding.chart.getDescription().setEnabled(false);
        Legend legend = binding.chart.getLegend();
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setDrawInside(true);

        // With no supplies, only the empty layout is shown.
        binding.emptyLayout.setVisibility(supplies.isEmpty() ? View.VISIBLE : View.GONE);
        binding.filterLayout.setVisibility(supplies.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 of each date spinner is the placeholder, so all four must be above 0 and the
        // supply spinner must hold a selection before any request is made.
        if (binding.endMonthSpinner.getSelectedItemPosition() > 0 && binding.startMonthSpinner.getSelectedItemPosition() > 0
                && binding.startYearSpinner.getSelectedItemPosition() > 0 && binding.endYearSpinner.getSelectedItemPosition() > 0
                && binding.typeSpinner.getSelectedItemPosition() != AdapterView.INVALID_POSITION) {
            this.items.clear();

            DateTime today = DateTime.now(DateTimeZone.forTimeZone(TimeZone.getDefault()));
            int startMonth = binding.startMonthSpinner.getSelectedItemPosition();
            // Both dates keep today's day and time and change only month and year. Joda's
            // withMonthOfYear moves a day past the month's end to that month's last day, so the
            // 31st becomes the 30th in April.
            DateTime from = today.withMonthOfYear(startMonth);
            int startYear = Integer.valueOf((String) binding.startYearSpinner.getSelectedItem());
            DateTime startDate = from.withYear(startYear);

            DateTime dateNow = DateTime.now(DateTimeZone.forTimeZone(TimeZone.getDefault()));
            int endMonth = binding.endMonthSpinner.getSelectedItemPosition();
            DateTime lastDate = dateNow.withMonthOfYear(endMonth);
            int endYear = Integer.valueOf((String) binding.endYearSpinner.getSelectedItem());
            DateTime endDate = lastDate.withYear(endYear);

            // Accepts a start earlier than or equal to the end. Otherwise it shows a short toast
            // when attached and sends no request.
            if (!(startDate.getMillis() < DateTimeUtils.getInstantMillis(endDate)
                    || startDate.getMillis() == DateTimeUtils.getInstantMillis(endDate))) {
                if (getActivity() != null) {
                    StringUtils.showToast((MainActivity) getActivity(), "Intervallo fra le date errato", Toast.LENGTH_SHORT);
                } return;
            }

            // The month is zero-padded to two digits, so month 3 gives "Y-03" and month 11 gives
            // "Y-11". Filter type 2 carries the start and type 3 the end.
            FilterItem start = new FilterItem(2, new StringBuilder().append(startDate.getYear()).append("-")
                    .append(startDate.getMonthOfYear() < 10 ? "0" + startDate.getMonthOfYear() : startDate.getMonthOfYear()).toString());
            FilterItem end = new FilterItem(3, new StringBuilder().append(endDate.getYear()).append("-")
                    .append(endDate.getMonthOfYear() < 10 ? "0" + endDate.getMonthOfYear() : endDate.getMonthOfYear()).toString());
            this.items.add(start);
            this.items.add(end);
            ConsumptionFilter filter = new ConsumptionFilter(items);

            // The selected supply is cast to PodSupplyItem, and the callback receives this
            // fragment to fill the chart.
            ConsumptionRequest request = new ConsumptionRequest((PodSupplyItem) binding.typeSpinner.getSelectedItem(), filter);
            SessionManager.instance.apiClient.execute(request, new LightConsumptionCallback(LightConsumptionFragment.this));
        } else {
            // When a filter is missing, the labels are hidden, the chart is cleared and its
            // no-data text says a filter is empty.
            binding.verticalLabel.setVisibility(View.INVISIBLE);
            binding.totalText.setVisibility(View.INVISIBLE);
            binding.chart.setNoDataText("Consumi non disponibili, uno o più filtri risultano vuoti");
            binding.chart.clear();
            binding.chart.invalidate();
            binding.chart.invalidate();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Renders each SupplyItem through ThreeTextBinding: the address in the first text, the POD
     * code in the second, and the point-type label in the third.
     */
    public class PodPdrAdapter extends ArrayAdapter<SupplyItem> {
        public int layoutResId;

        public PodPdrAdapter(Context context, int resource, int textViewResourceId, List<SupplyItem> objects) {
            super(context, resource, textViewResourceId, objects);

            this.layoutResId = resource;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return getRowView(position, convertView, parent);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return getRowView(position, convertView, parent);
        }

        /**
         * Reuses the binding attached to convertView when the spinner recycles a row, or else
         * inflates a new one. The inflater comes from the adapter's context, so that context must
         * be an Activity.
         */
        public View getRowView(int position, View convertView, ViewGroup parent) {
            ThreeTextBinding holder;
            if (convertView == null) {
                holder = DataBindingUtil.inflate(((Activity) this.getContext()).getLayoutInflater(), this.layoutResId, parent, false);
            } else {
                holder = DataBindingUtil.getBinding(convertView);
            }

            SupplyItem item = this.getItem(position);
            if (item != null) {
                // PodSupplyItem rows get the POD label; every other SupplyItem gets the PDR label.
                holder.thirdText.setText(this.getItem(position) instanceof PodSupplyItem ? getString(R.string.string_pod) : getString(R.string.string_pdr));

                if (getItem(position) instanceof PodSupplyItem) {
                    PodSupplyItem pod = (PodSupplyItem) this.getItem(position);
                    // A missing POD code is shown as text saying the code is unavailable.
                    if (pod != null) holder.secondText.setText(pod.pod == null ? "codice POD non disponibile" : pod.pod);
                }

                SupplyItem supplyItem = this.getItem(position);
                if (supplyItem != null) {
                    // The address is laid out as "street, zip city".
                    String address = supplyItem.siteAddress + ", " + supplyItem.siteZip + " " + supplyItem.siteCity;
                    holder.firstText.setText(address);
                }
            } else {
                // A null entry is drawn as the prompt row, with only the second text set.
                holder.secondText.setText("Scegli POD");
                holder.firstText.setText("");
                holder.thirdText.setText("");
            }

            return holder.getRoot();
        }
    }
}
