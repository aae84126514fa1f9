/*
 * Supplies a value by running the wrapped action and returning the shared UnitMarker instance.
 */
package app.core;

public final class UnitSupplier implements ValueProvider {
    public final int index;
    public final UnitAction source;

    public UnitSupplier(UnitAction source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object get() {
        int selector = this.index;
        UnitMarker result = UnitMarker.INSTANCE;
        UnitAction action;
        // Index 0 and every other index take identical paths, so each get call performs the action
        // once and returns the same marker.
        switch (selector) {
            case 0:
                action = this.source;
                action.perform();
                break;
            default:
                action = this.source;
                action.perform();
                break;
        }
        return result;
    }
}
