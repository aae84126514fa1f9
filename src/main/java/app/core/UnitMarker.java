/*
 * Shared single instance with no state; its only behaviour is printing as kotlin.Unit.
 */
package app.core;

public final class UnitMarker {
    public static final UnitMarker INSTANCE = new UnitMarker();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
