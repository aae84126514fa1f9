package app.core;

/** The shortcut model that shortcut work reads and updates. */
public final class Model {
}
