package app.core;

import java.util.Iterator;
import java.util.List;

/** Hands out the parts of a split text one by one. */
public final class PartIterator {
    private final Iterator<String> parts;

    public PartIterator(List<String> parts) {
        this.parts = parts.iterator();
    }

    /** The next part, or null when there are no more. */
    public String nextOrNull() {
        return parts.hasNext() ? parts.next() : null;
    }
}
