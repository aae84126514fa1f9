package app.core;

/**
 * Holds a value handed out by the registry, e.g. the account state.
 */
public final class AccessibilityNode {
    public final Object value;

    public AccessibilityNode(Object value) {
        this.value = value;
    }

    /** The value as the home tile shelf's settings. */
    public ShelfSettings settings() {
        return (ShelfSettings) value;
    }
}
