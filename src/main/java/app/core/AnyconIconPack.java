package app.core;

/**
 * An icon pack that draws its icons (Anycons): loadIcon draws the icon of an app at a size, themed
 * or not, using fallback for the app's own icon where it needs one. The result is a Drawable, or
 * COROUTINE_SUSPENDED when it waits, resuming continuation.
 */
public interface AnyconIconPack {
    Object loadIcon(ItemHolder2 componentKey, IconLoadTask fallback, int iconSize, boolean themed, Object continuation);
}
