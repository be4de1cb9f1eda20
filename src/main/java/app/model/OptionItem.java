package app.model;

import org.json.JSONObject;

/**
 * A choice in a spinner; the spinner shows its label.
 */
public class OptionItem {

    public long id;
    public String label;

    public OptionItem(long id, String label) {
        this.id = id;
        this.label = label;
    }

    public OptionItem(JSONObject json) {
        if (json != null) {
            // A missing id becomes 0.
            id = json.optLong("id");
            label = json.optString("label", null);
        }
    }

    @Override
    public String toString() {
        // The spinner's adapter shows this string, so the label is what the user sees.
        return label;
    }
}
