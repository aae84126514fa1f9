package app.core;

/** Filters search results by primary tags; exclude names tags left out, limit the most results. */
public final class TagFilter {
    public final PrimaryTags tags;
    public final Object exclude;
    public final int limit;

    public TagFilter(PrimaryTags tags, Object exclude, int limit) {
        this.tags = tags;
        this.exclude = exclude;
        this.limit = limit;
    }
}
