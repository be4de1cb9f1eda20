package app.base.core.api.model.filters;

/**
 * One query filter: type 1 is the page size, 2 the first month and 3 the last month ("yyyy-MM").
 */
public class FilterItem {

    public int type;
    public String value;

    public FilterItem(int type, String value) {
        this.type = type;
        this.value = value;
    }

    /** The query parameter name of this filter. */
    public String getKey() {
        // Any type other than 1 or 2 maps to "to".
        return type == 1 ? "limit" : type == 2 ? "from" : "to";
    }
}
