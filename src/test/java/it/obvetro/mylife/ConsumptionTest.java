/*
 * Robolectric tests of the light consumption chart, which is reached through a banner link
 * followed by a login. openConsumption drives that path and returns the chart fragment's binding.
 * consumption reaches into the fake server's per-POD data, which the tests change to shape its
 * answers and put back in finally. The tests pick spinner items, wait with Idle.until or settle
 * for Volley answers to land on the main looper, then compare the chart's datasets, axis labels
 * and visibility with the values the server holds.
 */
package it.obvetro.mylife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.ArrayAdapter;

import app.databinding.ConsumptionChartBinding;
import app.model.PromoItem;
import app.request.queue.RequestManager;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import it.obvetro.mylife.fragments.LightConsumptionFragment;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ConsumptionTest extends AppTest {

    /**
     * The banner click comes first so that the login which follows leads to the consumption
     * screen; the binding is taken from the fragment that screen finds.
     */
    ConsumptionChartBinding openConsumption(String code, String password) throws Exception {
        activity.onBannerClick(new PromoItem(new JSONObject().put("url", "enegan:consumireali")));
        login(code, password);
        return screen(LightConsumptionFragment.class).binding;
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> consumption(String code, String pod) {
        // Goes from the user record to its consumption map and then to the entry for one POD; the
        // unchecked casts fail with ClassCastException if the server's shape differs.
        return (Map<String, Object>) ((Map<String, Object>) server.user(code).get("consumption")).get(pod);
    }

    void settle() {
        // Waits on wall-clock time rather than a condition: Idle.until keeps running 16 ms looper
        // frames, with 20 ms sleeps between them, until a second has passed, so answers that
        // arrive within that second are handled.
        long end = System.currentTimeMillis() + 1000;
        Idle.until(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void chartsThreeMonthsPerBand() throws Exception {
        YearMonth now = YearMonth.now();
        Map<String, Object> pod = consumption("C000123", "IT001E00000001");
        pod.put("since", now.minusMonths(2).toString());  // three months of data up to now
        try {
            ConsumptionChartBinding view = openConsumption("C000123", "Password1");
            assertEquals(1, view.typeSpinner.getSelectedItemPosition());  // the second POD comes first, as the code says
            // The POD selected first has no data, so the chart shows this message; waiting for it
            // means that answer has been handled before the selection changes.
            Idle.until(() -> "Consumi non presenti per POD o intervallo di date selezionato".equals(view.chart.noDataText));
            // a late "no data" answer for the second POD would clear the first POD's chart
            RequestManager.instance.volleyQueue.requestQueue.cancelAll(request -> true);
            view.typeSpinner.setSelection(0);
            settle();
            // Index 1 of the selected row's texts is where the POD code is expected.
            assertEquals("IT001E00000001", texts(view.typeSpinner.getSelectedView()).get(1));
            // Expects the start spinner at the month number of three months back and the end
            // spinner at the current month number: with the current month 5 the positions are 2
            // and 5, and with month 2 the start is 11, because the month wraps into the previous
            // year.
            assertEquals(now.minusMonths(3).getMonthValue(), view.startMonthSpinner.getSelectedItemPosition());
            assertEquals(now.getMonthValue(), view.endMonthSpinner.getSelectedItemPosition());
            // The first POD's data comes back asynchronously, so the chart has no BarData until
            // that answer is handled.
            Idle.until(() -> view.chart.getBarData() != null);
            BarData data = view.chart.getBarData();
            // One dataset for each of the three bands, labelled in order.
            assertEquals(3, data.getDataSets().size());
            for (int band = 1; band <= 3; band++) {
                BarDataSet set = (BarDataSet) data.getDataSets().get(band - 1);
                assertEquals("Fascia " + band, set.label);
                List<Float> values = new ArrayList<>();
                for (BarEntry e : set.entries) values.add(e.y);
                List<Float> held = new ArrayList<>();
                // Builds the expected values oldest first: for m = 2, 1, 0 it reads index
                // monthValue - 1 of the server's list for the band, so with the current month 5 it
                // reads indexes 2, 3 and 4.
                for (int m = 2; m >= 0; m--)
                    held.add(((Number) ((List<?>) pod.get("F" + band)).get(now.minusMonths(m).getMonthValue() - 1)).floatValue());
                assertEquals(held, values);
            }
            // An x value of 0.5 falls on the first bar and is labelled with the oldest month, and
            // 2.5 falls on the third bar, the current month.
            assertEquals(now.minusMonths(2).toString(), view.chart.getXAxis().valueFormatter.getFormattedValue(0.5f, null));
            assertEquals(now.toString(), view.chart.getXAxis().valueFormatter.getFormattedValue(2.5f, null));
            assertEquals(View.VISIBLE, view.legend.getVisibility());
            assertEquals(View.VISIBLE, view.note.getVisibility());
        } finally {
            // Runs even when an assertion fails, because the map is shared with the other tests
            // through the server.
            pod.put("since", "2024-01");
        }
    }

    @Test
    public void refusesAStartAfterTheEndAndShowsWhenThereIsNoData() throws Exception {
        ConsumptionChartBinding view = openConsumption("C000456", "Password2");
        Idle.until(() -> view.chart.getBarData() != null);
        // The chart data shown now is kept so that a later check can tell whether anything was
        // loaded again.
        settle();  // the answers to the requests sent while the spinners were filled
        BarData shown = view.chart.getBarData();
        ArrayAdapter<String> years = (ArrayAdapter<String>) view.startYearSpinner.getAdapter();
        // An end year earlier than the start makes the period invalid, which the app reports with
        // a toast.
        view.endYearSpinner.setSelection(years.getPosition("2024"));
        Idle.until(() -> "Intervallo fra le date errato".equals(ShadowToast.getTextOfLatestToast()));
        view.startMonthSpinner.setSelection(1);
        settle();
        // The same BarData instance is still shown, so the invalid period did not load or clear
        // the chart.
        assertSame(shown, view.chart.getBarData());
        // a period before the POD's first month: the server has nothing
        view.startYearSpinner.setSelection(years.getPosition("2024"));
        // A valid period that the server has no data for clears the chart's data.
        Idle.until(() -> view.chart.getBarData() == null);
        assertEquals("Consumi non presenti per POD o intervallo di date selezionato", view.chart.noDataText);
        assertEquals(View.INVISIBLE, view.legend.getVisibility());
    }

    @Test
    public void aUserWithoutPodSeesTheEmptyLayout() throws Exception {
        // The user's POD list is taken off the server for this test and put back in finally.
        List<Object> pods = (List<Object>) server.user("C000456").remove("pod");
        try {
            ConsumptionChartBinding view = openConsumption("C000456", "Password2");
            // With no POD, the empty layout replaces the filters and the chart gets no data.
            assertEquals(View.VISIBLE, view.emptyLayout.getVisibility());
            assertEquals(View.GONE, view.filterLayout.getVisibility());
            assertNull(view.chart.getBarData());
        } finally {
            server.user("C000456").put("pod", pods);
        }
    }
}
