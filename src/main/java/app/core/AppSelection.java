package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The apps picked, in the order they were picked. */
public final class AppSelection implements Iterable {
    public final List apps;

    public AppSelection(List apps) {
        this.apps = apps;
    }

    public AppSelection() {
        this(new ArrayList());
    }

    @Override
    public Iterator iterator() {
        return apps.iterator();
    }
}
