package app.core;

import java.util.ArrayList;
import java.util.Iterator;

/** A collection of apps that the user picked. */
public final class EntryCollection implements Iterable<CollectionEntry> {
    public final ArrayList<CollectionEntry> entries = new ArrayList<>();

    @Override
    public Iterator<CollectionEntry> iterator() {
        return entries.iterator();
    }
}
