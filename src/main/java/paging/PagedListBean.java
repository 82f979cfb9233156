package paging;

import model.ListPage;

/**
 * Base of paged list beans (also imported as BasePageBean); the server sends counts as strings.
 */
public abstract class PagedListBean<IB> implements ListPage<IB> {

    /**
     * Null, blank or non-numeric counts read as 0, and surrounding whitespace is ignored, so " 42
     * " gives 42.
     */
    protected int stringToInt(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
