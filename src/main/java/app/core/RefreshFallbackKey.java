package app.core;

/** A key of a track holder's tracks. */
public final class RefreshFallbackKey {
    public static final RefreshFallbackKey INSTANCE = new RefreshFallbackKey();

    private RefreshFallbackKey() {
    }
}
