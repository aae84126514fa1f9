package app.core;

/** One entry of the search index: its searchable text and the key that identifies it. */
public final class IndexedEntry {
    public final SearchableText searchable;
    public final String key;

    public IndexedEntry(SearchableText searchable, String key) {
        this.searchable = searchable;
        this.key = key;
    }
}
