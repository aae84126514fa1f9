package app.core;

/** A web search suggestion: the query as typed and the address that searches for it. */
public final class Suggestion {
    public final String query;
    public final String url;

    public Suggestion(String query, String url) {
        this.query = query;
        this.url = url;
    }
}
