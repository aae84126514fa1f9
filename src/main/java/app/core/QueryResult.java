package app.core;

import java.util.List;

/** The outcome of a billing query: its status and the items it found. */
public final class QueryResult {
    public final ResultStatus status;
    public final List items;

    public QueryResult(ResultStatus status, List items) {
        this.status = status;
        this.items = items;
    }
}
