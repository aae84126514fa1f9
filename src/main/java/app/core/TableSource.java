package app.core;

/**
 * A source the lookup tables are built from.
 */
public enum TableSource {
    DEFAULT
}
