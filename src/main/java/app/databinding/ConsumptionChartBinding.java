package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Base binding for the consumption chart screen with its spinners, total, filter and empty
 * layouts.
 */
public abstract class ConsumptionChartBinding extends ViewDataBinding {
        @NonNull
        public final com.github.mikephil.charting.charts.BarChart chart;
    @NonNull
        public final android.widget.Spinner yearSpinner;
    @NonNull
        public final android.widget.Spinner monthSpinner;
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
        public final android.widget.Spinner unitSpinner;
    @NonNull
        public final android.widget.Spinner periodSpinner;
    /** The chart's legend and note, outside the bound views. */
    public final View legend;
    public final View note;

    /**
     * The last five TextViews are accepted but never stored, so they cannot be reached through
     * this binding.
     */
    public ConsumptionChartBinding(Object bindingComponent, View root, int localFieldCount
        , com.github.mikephil.charting.charts.BarChart chart
        , android.widget.Spinner yearSpinner
        , android.widget.Spinner monthSpinner
        , it.obvetro.mylife.widget.VerticalTextView verticalLabel
        , android.widget.TextView totalText
        , android.support.percent.PercentRelativeLayout filterLayout
        , android.widget.RelativeLayout emptyLayout
        , android.widget.Spinner typeSpinner
        , android.widget.Button submitButton
        , android.widget.Spinner unitSpinner
        , android.widget.Spinner periodSpinner
        , android.widget.TextView textView
        , android.widget.TextView textView2
        , android.widget.TextView textView6
        , android.widget.TextView textViewEndDate
        , android.widget.TextView textViewStartDate
        ) {
        super(bindingComponent, root, localFieldCount);
        this.chart = chart;
        this.yearSpinner = yearSpinner;
        this.monthSpinner = monthSpinner;
        this.verticalLabel = verticalLabel;
        this.totalText = totalText;
        this.filterLayout = filterLayout;
        this.emptyLayout = emptyLayout;
        this.typeSpinner = typeSpinner;
        this.submitButton = submitButton;
        this.unitSpinner = unitSpinner;
        this.periodSpinner = periodSpinner;
        this.legend = root.findViewById(it.obvetro.mylife.R.id.legend);
        this.note = root.findViewById(it.obvetro.mylife.R.id.note);
    }
}
