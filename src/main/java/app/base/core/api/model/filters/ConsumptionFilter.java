/*
 * Turns a list of FilterItems into a query-parameter map for a consumption request, keyed by each
 * item's getKey.
 */
package app.base.core.api.model.filters;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The month range of a consumption request, as query parameters.
 */
public class ConsumptionFilter {

    public List<FilterItem> items;

    public ConsumptionFilter(List<FilterItem> items) {
        this.items = items;
    }

    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // Items with the same key keep the later value; every type other than 1 and 2 maps to
        // "to", so two such items leave only the second.
        for (FilterItem item : items) {
            params.put(item.getKey(), item.value);
        }
        return params;
    }
}
