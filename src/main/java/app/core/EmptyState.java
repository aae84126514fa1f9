package app.core;

/** A state with nothing in it. */
public final class EmptyState {
    public static final EmptyState INSTANCE = new EmptyState();

    public EmptyState() {
    }
}
