/*
 * Sorts IndexedEntry objects by their searchable text against the stored query. Both texts and the
 * query are lowercased with Locale.ROOT before the prefix test.
 */
package app.core;

import java.util.Comparator;
import java.util.Locale;

/** Orders entries for a query: texts that start with the query first, then alphabetically. */
public final class QueryComparator implements Comparator<Object> {
    public final String query;
    public final int kind;

    public QueryComparator(String query, int kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        String a = ((IndexedEntry) first).searchable.text();
        String b = ((IndexedEntry) second).searchable.text();
        String prefix = query.toLowerCase(Locale.ROOT);
        boolean aStarts = a.toLowerCase(Locale.ROOT).startsWith(prefix);
        boolean bStarts = b.toLowerCase(Locale.ROOT).startsWith(prefix);
        // For the query "ca", Calendar and camera both match and sort alphabetically ahead of
        // Maps. An empty query matches every text, which leaves plain alphabetical order.
        if (aStarts != bStarts) {
            return aStarts ? -1 : 1;
        }
        return a.compareToIgnoreCase(b);
    }
}
