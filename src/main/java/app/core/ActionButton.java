package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The selection group of a sheet's tiles: the radio tiles share the positive group, every other
 * tile the negative one. A list's action row (the wallpaper collections' retry row) is built from
 * its onClick alone.
 */
public final class ActionButton {
    public final boolean positive;
    public final Function0<Unit> onClick;

    public ActionButton(boolean positive, int kind) {
        this.positive = positive;
        this.onClick = null;
    }

    public ActionButton(Function0<Unit> onClick) {
        this.positive = false;
        this.onClick = onClick;
    }
}
