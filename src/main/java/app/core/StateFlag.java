package app.core;

/** The role of a node, by code (2 a switch, 4 a tab). */
public final class StateFlag {
    public final int code;

    public StateFlag(int code) {
        this.code = code;
    }
}
