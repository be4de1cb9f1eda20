/*
 * Builds the query parameters of a news request from its FilterItems plus the page number held in
 * pageInfo.
 */
package app.base.core.api.model.filters;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Page size and page of a news request, as query parameters.
 */
public class NewsFilter {

    public List<FilterItem> items;
    public PageInfo pageInfo;

    public NewsFilter(List<FilterItem> items, PageInfo pageInfo) {
        this.items = items;
        this.pageInfo = pageInfo;
    }

    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        for (FilterItem item : items) {
            params.put(item.getKey(), item.value);
        }
        // pageInfo must not be null; a type-1 item "10" with page 2 gives {limit=10, page=2}.
        params.put("page", String.valueOf(pageInfo.page));
        return params;
    }
}
