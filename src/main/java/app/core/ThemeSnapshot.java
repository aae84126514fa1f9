package app.core;

import java.util.ArrayList;
import java.util.List;

/** A theme as shown in the list, with the items its preview shows. */
public final class ThemeSnapshot {
    public final List items;

    public ThemeSnapshot(List items) {
        this.items = items;
    }

    public ThemeSnapshot() {
        this(new ArrayList());
    }
}
