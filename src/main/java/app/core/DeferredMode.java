package app.core;

/** The mode a DeferredSource is made in. */
public enum DeferredMode {
    DEFAULT
}
