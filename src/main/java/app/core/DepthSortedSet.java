package app.core;

import java.util.Comparator;
import java.util.TreeSet;

/**
 * The nodes waiting for work, kept sorted by the given order.
 */
public final class DepthSortedSet {
    public final TreeSet<Request> set;

    public DepthSortedSet(Comparator<Request> order) {
        this.set = new TreeSet<>(order);
    }

    public boolean add(Request node) {
        return set.add(node);
    }

    public boolean remove(Request node) {
        return set.remove(node);
    }

    @Override
    public String toString() {
        return set.toString();
    }
}
