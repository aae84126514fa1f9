package app.core;

/**
 * A boolean that can be shared and changed, e.g. by a block that reports back to its caller.
 */
public final class GestureState {
    public boolean value;
    /** The state a gesture is in, where a caller tracks one. */
    public int state;
}
