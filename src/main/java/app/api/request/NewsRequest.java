/*
 * Fetches news items, optionally narrowed by a filter whose entries are sent as params. One
 * NewsItem is built for each element of the "output" array.
 */
package app.api.request;

import app.request.model.Request;
import app.base.core.api.model.filters.NewsFilter;
import app.model.NewsItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsRequest extends Request {

    public NewsFilter filter;
    public ArrayList<NewsItem> newsItems;

    public NewsRequest(NewsFilter filter) {
        super("news");
        this.filter = filter;
    }

    @Override
    public void parseResponse(JSONObject item) throws JSONException {
        // The list is reset on every parse.
        newsItems = new ArrayList<>();

        JSONArray arr = item.getJSONArray("output");
        for (int i = 0; i < arr.length(); i++) {
            JSONObject obj =  arr.getJSONObject(i);
            NewsItem news = new NewsItem(obj);

            newsItems.add(news);
        }
    }

    @Override
    public void buildParams() throws JSONException {
        super.buildParams();

        // A null filter is allowed and simply adds no params, unlike ConsumptionRequest, where
        // filters is dereferenced directly.
        if (this.filter != null) {
            params.putAll(this.filter.getParams());
        }
    }
}
