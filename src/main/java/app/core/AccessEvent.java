package app.core;

/**
 * Tells listeners that the user's access changed; granted is true when access was given.
 */
public final class AccessEvent {
    public final boolean granted;

    public AccessEvent(boolean granted) {
        this.granted = granted;
    }
}
