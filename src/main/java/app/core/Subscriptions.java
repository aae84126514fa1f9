package app.core;

/** Shared subscriptions. */
public final class Subscriptions {
    /** A subscription with nothing to undo, for a sink that was never registered. */
    public static final Subscription EMPTY = new Subscription();

    private Subscriptions() {
    }
}
