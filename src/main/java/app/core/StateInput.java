package app.core;

/**
 * One node as the accessibility text is built from it: its level in the layout (null once it has
 * left it), whether merging is on, its options and its entries.
 */
public final class StateInput {
    public final Object level;
    public final boolean merging;
    public final Object options;
    public final StateStore store;

    public StateInput(Object level, boolean merging, Object options, StateStore store) {
        this.level = level;
        this.merging = merging;
        this.options = options;
        this.store = store;
    }

    public StateStore getStore() {
        return this.store;
    }

    /** Whether the node is still part of the layout. */
    public boolean isActive() {
        return this.level != null;
    }
}
