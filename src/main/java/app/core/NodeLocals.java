package app.core;

/** Looks up the values provided to a node. */
public final class NodeLocals {
    private NodeLocals() {
    }

    /** The value provided to node under key, or null when none is. */
    public static Object currentValueOf(ClickableNode node, Object key) {
        return node.locals.get(key);
    }
}
