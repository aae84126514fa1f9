package app.core;

/** An index entry with the fuzzy match that ranks it for a query. */
public final class RankedEntry implements Comparable<RankedEntry> {
    public final IndexedEntry item;
    public final FuzzyMatch match;
    public final String query;

    public RankedEntry(IndexedEntry item, FuzzyMatch match, String query) {
        this.item = item;
        this.match = match;
        this.query = query;
    }

    /** Better matches first; equal matches in the order of their text. */
    @Override
    public final int compareTo(RankedEntry other) {
        int byMatch = match.compareTo(other.match);
        if (byMatch != 0) {
            return byMatch;
        }
        return item.searchable.text().compareToIgnoreCase(other.item.searchable.text());
    }
}
