package app.ui.callbacks;

import android.support.design.widget.Snackbar;
import android.view.View;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;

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

/**
 * Draws the three consumption bands as grouped bars, or shows a no-data text for the "no
 * consumption" error.
 */
public class LightConsumptionCallback implements ResultHandler {
    public final LightConsumptionFragment lightFragment;

    public LightConsumptionCallback(LightConsumptionFragment lightFragment) {
        this.lightFragment = lightFragment;
    }

    @Override
    public void onResult(Request request, ApiException apiException) {
        // Chart work needs an attached activity for resources; a success arriving while detached
        // does nothing.
        if (apiException == null && lightFragment.getActivity() != null) {
            ConsumptionRequest consumptionRequest = (ConsumptionRequest) request;
            List<ConsumptionItem> type1Items = consumptionRequest.type1Items;
            List<ConsumptionItem> type2Items = consumptionRequest.type2Items;
            List<ConsumptionItem> type3Items = consumptionRequest.type3Items;

            ArrayList<BarEntry> type1Entries = new ArrayList<>();
            ArrayList<BarEntry> type2Entries = new ArrayList<>();
            ArrayList<BarEntry> type3Entries = new ArrayList<>();

            // All three lists are indexed by the first list's size, so the second and third must
            // be at least as long.
            for (int i = 0; i < type1Items.size(); i++) {
                type1Entries.add(new BarEntry(i, type1Items.get(i).getEnergyValueLong().longValue()));
                type2Entries.add(new BarEntry(i, type2Items.get(i).getEnergyValueLong().longValue()));
                type3Entries.add(new BarEntry(i, type3Items.get(i).getEnergyValueLong().longValue()));
            }

            c.d.a.a.d.b_2 barDataSet1 = new c.d.a.a.d.b_2(type1Entries, "Fascia 1");
            barDataSet1.L0(lightFragment.getResources().getColor(R.color.colorAccent));
            c.d.a.a.d.b_2 barDataSet2 = new c.d.a.a.d.b_2(type2Entries, "Fascia 2");
            barDataSet2.L0(lightFragment.getResources().getColor(R.color.colorPrimaryDark));
            c.d.a.a.d.b_2 barDataSet3 = new c.d.a.a.d.b_2(type3Entries, "Fascia 3");
            barDataSet3.L0(lightFragment.getResources().getColor(R.color.colorTabBar));

            float GROUP_SPACE = 0.1f;
            float BAR_SPACE = 0.1f;
            // Phone layouts get wider gaps between groups and narrower gaps between bars than
            // tablets.
            if (!lightFragment.getResources().getString(R.string.screen_type).equals("tablet")) {
                GROUP_SPACE = 0.25f;
                BAR_SPACE = 0.05f;
            }

            c.d.a.a.d.a_2 data = new c.d.a.a.d.a_2(barDataSet1, barDataSet2, barDataSet3);
            // Bar width 0.2 with three sets: tablet group = 3*(0.2+0.1)+0.1 = 1.0; phone =
            // 3*(0.2+0.05)+0.25 = 1.0.
            data.j = (0.2f);

            for (c.d.a.a.g.b.e_2 set : data.i) {
                set.e(false);
            }

            lightFragment.binding.chart.setData(data);
            lightFragment.binding.chart.setVisibleXRangeMaximum(5);

            BarChart chart = lightFragment.binding.chart;
            if (chart.getBarData() == null) {
                throw new RuntimeException("You need to set data for the chart before grouping bars.");
            }
            c.d.a.a.d.a_2 chartData = chart.getBarData();

            // Grouping needs at least two data sets; three are always added above.
            if (chartData.i.size() <= 1) {
                throw new RuntimeException("BarData needs to hold at least 2 BarDataSets to allow grouping.");
            }

            int datasetCount = chartData.i.size();
            int groupCount = chartData.f().V();
            float start = 0f;

            float groupSpace = GROUP_SPACE / 2f;
            float barSpace = BAR_SPACE / 2f;
            float barWidthHalf = chartData.j / 2f;

            // Width of one group; each group starts exactly this far after the previous one.
            float translationY = (datasetCount * (chartData.j + BAR_SPACE)) + GROUP_SPACE;

            // Places the bars of each band side by side inside every group
            for (int i = 0; i < groupCount; i++) {
                float x = start + groupSpace;
                for (c.d.a.a.g.b.a_2 iSet : chartData.i) {
                    // Each bar's centre sits half a bar-gap plus half a bar width past the
                    // previous edge.
                    x = x + barSpace + barWidthHalf;
                    c.d.a.a.g.b.e_2 set = (c.d.a.a.g.b.e_2) iSet;

                    // Sets shorter than the first one are skipped for missing indices.
                    if (i < set.V()) {
                        BarEntry entry = (BarEntry) set.l0(i);
                        if (entry != null) {
                            entry.d = x;
                        }
                    }
                    x = x + barWidthHalf + barSpace;
                }
                x += groupSpace;
                // Snaps the next group start to exactly translationY even if float sums drift.
                float translationAmount = translationY - (x - start);
                if (translationAmount > 0 || translationAmount < 0) {
                    x += translationAmount;
                }
                start = x;
            }

            // Bounds are recomputed after moving entry x values so the chart's range matches the
            // shifted bars.
            chartData.a();
            chart.m();

            c.d.a.a.c.h_2 xAxis = lightFragment.binding.chart.getXAxis();
            xAxis.m = (true);
            xAxis.j = 1;
            xAxis.k = true;
            xAxis.q = (true);
            xAxis.t = (0.0f);
            xAxis.u = Math.abs(xAxis.s - xAxis.t);
            // Axis runs from 0 to the entry count plus one, leaving room for the last group.
            float xAxisMaxNumber = type1Entries.size() + 1;
            xAxis.r = true;
            xAxis.s = (xAxisMaxNumber);
            xAxis.u = Math.abs(xAxis.s - xAxis.t);
            xAxis.x = (2);
            xAxis.l = false;

            // Labels come from the first band's items, the same list that fixed the bar count.
            xAxis.e = (new ConsumptionAxisFormatter(type1Items));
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
            // Clearing the chart data makes the no-data text draw on invalidate.
            chart.c_4 = null;
            chart.A = false;
            chart.B = null;
            chart.invalidate();
            lightFragment.binding.chart.invalidate();
        } else if (lightFragment.getActivity() != null) {
            Snackbar.f(((MainActivity) lightFragment.getActivity()).getRootLayout(), apiException.message, 0).e();
        }
    }
}
