package app.core;

/**
 * A drawing object kept in a {@link BorderCache}.
 */
public final class BitmapHandle {
}
