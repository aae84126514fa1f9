package app.core;

/** How a response came to be. */
public enum Kind {
    DEFAULT
}
