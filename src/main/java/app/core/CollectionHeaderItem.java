package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The row above the wallpaper collections that picks a wallpaper in another app; onClick opens it. */
public final class CollectionHeaderItem {
    public final Function0<Unit> onClick;

    public CollectionHeaderItem(Function0<Unit> onClick) {
        this.onClick = onClick;
    }
}
