package app.core;

import java.util.List;
import java.util.Set;

/**
 * Accepts entries with a word that starts with the given letter, each key once: seen keeps the
 * keys already accepted.
 */
public final class FirstLetterFilter implements Action {
    public final char first;
    public final Set seen;

    public FirstLetterFilter(char first, Set seen) {
        this.first = first;
        this.seen = seen;
    }

    @Override
    public final Object invoke(Object item) {
        IndexedEntry entry = (IndexedEntry) item;
        String text = entry.searchable.text();
        char letter = Character.toLowerCase(first);
        for (Integer start : (List<Integer>) entry.searchable.wordStarts.getValue()) {
            if (Character.toLowerCase(text.charAt(start)) == letter) {
                return Boolean.valueOf(seen.add(entry.key));
            }
        }
        return Boolean.FALSE;
    }
}
