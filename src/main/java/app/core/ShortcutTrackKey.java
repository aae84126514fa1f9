package app.core;

/** A key of a track holder's tracks. */
public final class ShortcutTrackKey {
    public static final ShortcutTrackKey INSTANCE = new ShortcutTrackKey();

    private ShortcutTrackKey() {
    }
}
