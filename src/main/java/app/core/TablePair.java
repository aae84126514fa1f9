/*
 * Holds two maps as final fields, set once in the constructor.
 */
package app.core;

import java.util.Map;

/**
 * Two lookup tables built together.
 */
public final class TablePair {
    public final Map first;
    public final Map second;

    public TablePair(Map first, Map second) {
        this.first = first;
        this.second = second;
    }
}
