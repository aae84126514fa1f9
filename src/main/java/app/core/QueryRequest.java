package app.core;

/** A search to run: the query and its filters, replacing the current results or added to them. */
public final class QueryRequest {
    public final boolean replace;
    public final Object query;
    public final Object filters;

    public QueryRequest(boolean replace, Object query, Object filters) {
        this.replace = replace;
        this.query = query;
        this.filters = filters;
    }
}
