package app.model;

import org.json.JSONObject;

/**
 * A menu suggestion; nothing reads its content.
 */
public class SuggestionItem {

    /**
     * The json is ignored, so every instance is alike.
     */
    public SuggestionItem(JSONObject json) {
    }
}
