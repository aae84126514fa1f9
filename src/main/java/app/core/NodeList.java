/*
 * Starts a list of nodes from one holder and takes the list's owner from that holder's source.
 */
package app.core;

import java.util.ArrayList;

public final class NodeList {
    public static final NodeListCompanion Companion = new NodeListCompanion();

    public NodeList(Holder3 holder) {
        this.owner = holder.source;
        // The capacity of 6 only presizes the list, which holds just the given holder at first.
        ArrayList arrayList = new ArrayList<>(6);
        arrayList.add(holder);
        this.nodes = arrayList;
    }

    public final PersonCompat owner;

    public final ArrayList nodes;

    @Override
    public final String toString() {
        return "" + this.nodes + ")";
    }
}
