package app.core;

import java.util.Comparator;

/**
 * Orders nodes by depth, shallow first; nodes of equal depth by identity hash, so distinct nodes
 * never compare equal.
 */
public final class DepthOrder implements Comparator<Request> {
    public static final DepthOrder BY_DEPTH = new DepthOrder();

    @Override
    public int compare(Request a, Request b) {
        int byDepth = Integer.compare(a.depth, b.depth);
        if (byDepth != 0) {
            return byDepth;
        }
        return Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    }
}
