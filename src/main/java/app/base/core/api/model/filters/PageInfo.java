package app.base.core.api.model.filters;

/**
 * The page asked for, counted from 1.
 */
public class PageInfo {

    /**
     * 1 is the first page; NewsAdapter's first request also asks for page 1.
     */
    public int page;

    public PageInfo(int page) {
        this.page = page;
    }
}
