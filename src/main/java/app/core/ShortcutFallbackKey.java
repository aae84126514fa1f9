package app.core;

/** A key of a track holder's tracks. */
public final class ShortcutFallbackKey {
    public static final ShortcutFallbackKey INSTANCE = new ShortcutFallbackKey();

    private ShortcutFallbackKey() {
    }
}
