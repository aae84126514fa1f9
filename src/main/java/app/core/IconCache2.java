package app.core;

import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

/**
 * Item icons kept in memory, by item key, at low and at high resolution.
 */
public final class IconCache2 {
    public final Map<ItemKey, Drawable> lowResIcons = new HashMap<>();
    public final Map<ItemKey, Drawable> highResIcons = new HashMap<>();
}
