/*
 * Holds the views of a consumption chart screen for data binding: a bar chart, start and end month
 * and year spinners, a type spinner, a submit button, text labels and the filter and empty
 * layouts. These are handed in by the constructor and fixed after it. The legend and note views
 * are not passed in; the constructor finds them by id under the root view.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class ConsumptionChartBinding extends ViewDataBinding {
        @NonNull
        public final com.github.mikephil.charting.charts.BarChart chart;
    @NonNull
        public final android.widget.Spinner endMonthSpinner;
    @NonNull
        public final android.widget.Spinner endYearSpinner;
    @NonNull
        public final it.obvetro.mylife.widget.VerticalTextView verticalLabel;
    @NonNull
        public final android.widget.TextView totalText;
    @NonNull
        public final android.support.percent.PercentRelativeLayout filterLayout;
    @NonNull
        public final android.widget.RelativeLayout emptyLayout;
    @NonNull
        public final android.widget.Spinner typeSpinner;
    @NonNull
        public final android.widget.Button submitButton;
    @NonNull
        public final android.widget.Spinner startMonthSpinner;
    @NonNull
        public final android.widget.Spinner startYearSpinner;
    /** The chart's legend and note, outside the bound views. */
    public final View legend;
    public final View note;

    public ConsumptionChartBinding(Object bindingComponent, View root, int localFieldCount
        , com.github.mikephil.charting.charts.BarChart chart
        , android.widget.Spinner endMonthSpinner
        , android.widget.Spinner endYearSpinner
        , it.obvetro.mylife.widget.VerticalTextView verticalLabel
        , android.widget.TextView totalText
        , android.support.percent.PercentRelativeLayout filterLayout
        , android.widget.RelativeLayout emptyLayout
        , android.widget.Spinner typeSpinner
        , android.widget.Button submitButton
        , android.widget.Spinner startMonthSpinner
        , android.widget.Spinner startYearSpinner
        , android.widget.TextView textView
        , android.widget.TextView textView2
        , android.widget.TextView textView6
        , android.widget.TextView textViewEndDate
        , android.widget.TextView textViewStartDate
        ) {
        super(bindingComponent, root, localFieldCount);
        this.chart = chart;
        this.endMonthSpinner = endMonthSpinner;
        this.endYearSpinner = endYearSpinner;
        this.verticalLabel = verticalLabel;
        this.totalText = totalText;
        this.filterLayout = filterLayout;
        this.emptyLayout = emptyLayout;
        this.typeSpinner = typeSpinner;
        this.submitButton = submitButton;
        this.startMonthSpinner = startMonthSpinner;
        this.startYearSpinner = startYearSpinner;
        // Looked up after super() returns, with findViewById on the root; if the layout has no
        // view with the legend or note id, that field is null, so callers should check it before
        // use.
        this.legend = root.findViewById(it.obvetro.mylife.R.id.legend);
        this.note = root.findViewById(it.obvetro.mylife.R.id.note);
    }
}
