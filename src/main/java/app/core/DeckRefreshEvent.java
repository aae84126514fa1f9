package app.core;

import java.util.ArrayList;

/**
 * The keyed entries of one refresh, in order.
 */
public final class DeckRefreshEvent {
    public final ArrayList entries;

    public DeckRefreshEvent(ArrayList entries) {
        this.entries = entries;
    }
}
