package app.core;

/** The state a placed widget is set to (see WidgetStateUpdate). */
public enum ItemState {
    NONE,
    BOUND,
    FAILED
}
