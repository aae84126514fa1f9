package app.core;

/** A key of a track holder's tracks. */
public final class RefreshTrackKey {
    public static final RefreshTrackKey INSTANCE = new RefreshTrackKey();

    private RefreshTrackKey() {
    }
}
