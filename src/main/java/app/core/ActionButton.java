package app.core;

/**
 * The selection group of a sheet's tiles: radio tiles (positive) select one value, the other
 * tiles each stand alone. The selected keys are kept in order.
 */
public final class ActionButton {
    public final boolean positive;
    public final java.util.ArrayList<Object> selected = new java.util.ArrayList<>();

    public ActionButton(boolean positive, int kind) {
        this.positive = positive;
    }

    /** Radio groups keep only the last key; other groups add or remove the key. */
    public final void toggle(Object key) {
        if (positive) {
            selected.clear();
            selected.add(key);
        } else if (!selected.remove(key)) {
            selected.add(key);
        }
    }
}
