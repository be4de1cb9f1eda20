package app.model;

import org.json.JSONObject;

/**
 * Energy used in one month ("yyyy-MM") in one time band (1 to 3).
 */
public class ConsumptionItem {

    public int timeBand;
    public String month;
    public double energyValue;

    public ConsumptionItem(JSONObject json) {
        if (json != null) {
            // A missing band becomes 0, outside 1 to 3.
            timeBand = json.optInt("timeBand");
            month = json.optString("month", null);
            energyValue = json.optDouble("energyValue", 0);
        }
    }

    public Long getEnergyValueLong() {
        // Rounds half up: 12.5 gives 13.
        return Math.round(energyValue);
    }
}
