/*
 * Fetches suggestions and turns each element of the "output" array into a SuggestionItem stored in
 * suggestions.
 */
package app.api.request;

import app.request.model.Request;
import app.model.SuggestionItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SuggestionsRequest extends Request {

    public ArrayList<SuggestionItem> suggestions;

    public SuggestionsRequest() {
        super("suggestions");
    }

    @Override
    public void parseResponse(JSONObject item) throws JSONException {
        // The array is read before the list is replaced, so a missing array throws and keeps the
        // previous list. Elements that are not objects reach SuggestionItem as null, because
        // optJSONObject returns null for them.
        JSONArray arr = item.getJSONArray("output");
        suggestions = new ArrayList<>();
        for (int i = 0; i < arr.length(); i++) {
            SuggestionItem newItem = new SuggestionItem(arr.optJSONObject(i));
            suggestions.add(newItem);
        }
    }
}
