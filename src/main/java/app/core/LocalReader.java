package app.core;

/** Reads the value a node's locals hold for a key, or null. */
public final class LocalReader {
    private LocalReader() {
    }

    public static Object read(HostNode node, Object key) {
        return node.locals.get(key);
    }
}
