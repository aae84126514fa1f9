package app.core;

/**
 * Holds a value handed out by the registry, e.g. the account state.
 */
public final class AccessibilityNode {
    public final Object value;

    public AccessibilityNode(Object value) {
        this.value = value;
    }
}
