package app.core;

import java.util.List;

/** Result of one search: the query, the items found and whether fuzzy matching made it. */
public final class SearchResult {
    public final String query;
    public final List items;
    public final boolean fuzzy;

    public SearchResult(String query, List items, boolean fuzzy) {
        this.query = query;
        this.items = items;
        this.fuzzy = fuzzy;
    }
}
