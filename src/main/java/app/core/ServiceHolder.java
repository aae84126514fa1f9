package app.core;

/** The parts of a service host that its clients reach: so far its log. */
public final class ServiceHolder {
    public final LogManager log;
    /** The host's node, once one is made. */
    public NodeHandle node;

    public ServiceHolder(LogManager log) {
        this.log = log;
    }

    /** Throws when a part of the host was not made yet. */
    public static void ensureReady(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkInitialized(Object part) {
        ensureReady(part);
    }
}
