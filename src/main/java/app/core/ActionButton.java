package app.core;

/**
 * The selection group of a sheet's tiles: the radio tiles share the positive group, every other
 * tile the negative one.
 */
public final class ActionButton {
    public final boolean positive;

    public ActionButton(boolean positive, int kind) {
        this.positive = positive;
    }
}
