package app.model;

import org.json.JSONObject;

/**
 * Self-reading state: readingType above 1 shows the self-reading menu, 4 allows a reading;
 * otherwise readingMessage says why not.
 */
public class ResultItem {

    public int readingType;
    public String readingMessage;

    public ResultItem(JSONObject json) {
        if (json != null) {
            // A missing or non-numeric value reads as 0, which shows no self-reading menu.
            readingType = json.optInt("readingType");
            readingMessage = json.optString("readingMessage", null);
        }
    }
}
