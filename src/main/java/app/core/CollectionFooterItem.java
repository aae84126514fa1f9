package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The row below the wallpaper collections that goes back to the top; onClick scrolls there. */
public final class CollectionFooterItem {
    public final Function0<Unit> onClick;

    public CollectionFooterItem(Function0<Unit> onClick) {
        this.onClick = onClick;
    }
}
