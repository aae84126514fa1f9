/*
 * Pairs an item owner with its own new, empty, untyped list of items.
 */
package app.core;

import java.util.ArrayList;

public final class PendingItems {
    public final ItemOwner source;
    public final ArrayList items;
    public PendingItems(ItemOwner source) {
        this.source = source;
        this.items = new ArrayList();
    }
}
