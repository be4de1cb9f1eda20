/*
 * Turns a consumption request's result into a grouped bar chart on the light consumption fragment,
 * with three bars per period, one for each band. When the server reports no data, it clears the
 * chart instead, and it shows any other error in a snackbar. The three item lists are read index
 * by index and must line up. The axis labels come from the first band's items.
 */
package app.ui.callbacks;

import android.support.design.widget.Snackbar;
import android.view.View;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import app.model.ConsumptionItem;
import app.request.callback.ResultHandler;
import app.request.model.ApiException;
import app.request.model.Request;
import app.api.request.ConsumptionRequest;
import app.main.core.util.ConsumptionAxisFormatter;
import it.obvetro.mylife.R;
import it.obvetro.mylife.activities.MainActivity;
import it.obvetro.mylife.fragments.LightConsumptionFragment;

import java.util.ArrayList;
import java.util.List;

public class LightConsumptionCallback implements ResultHandler {
    public final LightConsumptionFragment lightFragment;

    public LightConsumptionCallback(LightConsumptionFragment lightFragment) {
        this.lightFragment = lightFragment;
    }

    @Override
    public void onResult(Request request, ApiException apiException) {
        // Success is drawn only while the fragment is attached, because resources and colors come
        // through it; a success after detach matches no branch and is dropped.
        if (apiException == null && lightFragment.getActivity() != null) {
            ConsumptionRequest consumptionRequest = (ConsumptionRequest) request;
            List<ConsumptionItem> type1Items = consumptionRequest.type1Items;
            List<ConsumptionItem> type2Items = consumptionRequest.type2Items;
            List<ConsumptionItem> type3Items = consumptionRequest.type3Items;

            ArrayList<BarEntry> type1Entries = new ArrayList<>();
            ArrayList<BarEntry> type2Entries = new ArrayList<>();
            ArrayList<BarEntry> type3Entries = new ArrayList<>();

            // The loop is bounded by the first list only, so the other two lists need at least as
            // many items; index i is the shared x slot of one period's three bars.
            for (int i = 0; i < type1Items.size(); i++) {
                type1Entries.add(new BarEntry(i, type1Items.get(i).getEnergyValueLong().longValue()));
                type2Entries.add(new BarEntry(i, type2Items.get(i).getEnergyValueLong().longValue()));
                type3Entries.add(new BarEntry(i, type3Items.get(i).getEnergyValueLong().longValue()));
            }

            BarDataSet barDataSet1 = new BarDataSet(type1Entries, "Fascia 1");
            barDataSet1.setColor(lightFragment.getResources().getColor(R.color.colorAccent));
            BarDataSet barDataSet2 = new BarDataSet(type2Entries, "Fascia 2");
            barDataSet2.setColor(lightFragment.getResources().getColor(R.color.colorPrimaryDark));
            BarDataSet barDataSet3 = new BarDataSet(type3Entries, "Fascia 3");
            barDataSet3.setColor(lightFragment.getResources().getColor(R.color.colorTabBar));

            // These gaps and the 0.2 bar width make each group exactly one x unit wide, as
            // groupBars expects: on a tablet (0.2+0.1)×3+0.1 = 1.0, and otherwise
            // (0.2+0.05)×3+0.25 = 1.0.
            float groupSpace = 0.1f;
            float barSpace = 0.1f;
            // screen_type is a resource string, so the spacing follows whichever resource
            // qualifier the device matches.
            if (!lightFragment.getResources().getString(R.string.screen_type).equals("tablet")) {
                groupSpace = 0.25f;
                barSpace = 0.05f;
            }

            BarData data = new BarData(barDataSet1, barDataSet2, barDataSet3);
            data.setBarWidth(0.2f);

            for (IDataSet set : data.getDataSets()) {
                set.setDrawValues(false);
            }

            lightFragment.binding.chart.setData(data);
            // At most five x units are visible at once, so periods beyond that are reached by
            // scrolling.
            lightFragment.binding.chart.setVisibleXRangeMaximum(5);

            BarChart chart = lightFragment.binding.chart;
            // groupBars needs the chart data already set, so it must come after setData; it lays
            // the groups side by side starting at x = 0.
            chart.groupBars(0f, groupSpace, barSpace);

            XAxis xAxis = lightFragment.binding.chart.getXAxis();
            xAxis.setCenterAxisLabels(true);
            xAxis.setGranularity(1f);
            xAxis.setAxisMinimum(0.0f);
            // The axis runs from 0 to the period count plus one, so 4 periods give 0..5 and leave
            // one empty unit after the last group.
            float xAxisMaxNumber = type1Entries.size() + 1;
            xAxis.setAxisMaximum(xAxisMaxNumber);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);

            // Labels are centered under each group and formatted from the first band's items,
            // which are also the ones that bounded the loop.
            xAxis.setValueFormatter(new ConsumptionAxisFormatter(type1Items));
            lightFragment.binding.legend.setVisibility(View.VISIBLE);
            lightFragment.binding.note.setVisibility(View.VISIBLE);
            lightFragment.binding.chart.invalidate();
            lightFragment.binding.chart.setVisibleXRangeMaximum(5);
            lightFragment.binding.chart.invalidate();
            lightFragment.binding.chart.setVisibleXRangeMaximum(5);
            lightFragment.binding.chart.invalidate();

        } else if (apiException != null && apiException.message.equals("Consumi non presenti per POD selezionato")) {
            lightFragment.binding.legend.setVisibility(View.INVISIBLE);
            lightFragment.binding.note.setVisibility(View.INVISIBLE);
            lightFragment.binding.chart.setNoDataText("Consumi non presenti per POD o intervallo di date selezionato");
            BarChart chart = lightFragment.binding.chart;
            chart.clear();
            chart.invalidate();
            lightFragment.binding.chart.invalidate();
        } else if (lightFragment.getActivity() != null) {
            // apiException is never null here, because a null exception with an attached activity
            // already took the first branch.
            Snackbar.make(((MainActivity) lightFragment.getActivity()).getRootLayout(), apiException.message, Snackbar.LENGTH_LONG).show();
        }
    }
}
