package app.core;

/**
 * A marker object told apart by its kind number.
 */
public final class StateToken {
    public final int kind;

    public StateToken(int kind) {
        this.kind = kind;
    }
}
