package app.main.core.util;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import app.model.ConsumptionItem;

import java.util.List;

/**
 * Labels the consumption chart's x axis: group i of bars is the month ("yyyy-MM") of item i.
 */
public class ConsumptionAxisFormatter implements IAxisValueFormatter {

    public final List<ConsumptionItem> items;

    public ConsumptionAxisFormatter(List<ConsumptionItem> items) {
        this.items = items;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // The cast truncates toward zero: 2.7 labels item 2, and -0.5 labels item 0.
        int index = (int) value;
        // Ticks outside the list get an empty label instead of failing.
        return index >= 0 && index < items.size() ? items.get(index).month : "";
    }
}
