package app.core;

import java.util.Set;

/** Told when items (ReadAction entries) are removed. */
public interface ItemRemovalListener {
    void onItemsRemoved(int itemCount, Set readActions);
}
