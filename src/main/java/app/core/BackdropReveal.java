package app.core;

import kotlinx.coroutines.CoroutineScope;

/**
 * A reveal over the backdrop that takes a selection once (ActionDispatcher5 label 21); when it
 * is enabled, taking it closes the reveal in a block launched on its scope.
 */
public final class BackdropReveal {
    public final SelectionNode node;
    public final Flags flags;
    public final CoroutineScope coroutineScope;
    /** Set once a selection has been taken while enabled. */
    public boolean handled;

    public BackdropReveal(SelectionNode node, Flags flags, CoroutineScope coroutineScope) {
        this.node = node;
        this.flags = flags;
        this.coroutineScope = coroutineScope;
    }

    /** Whether the reveal acts on a selection. */
    public static final class Flags {
        public boolean enabled;
    }
}
