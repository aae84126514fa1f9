package app.core;

/** The key a track map files its single, default track under. */
public final class TrackType {
    public static final TrackType INSTANCE = new TrackType();
    public static final TrackType DEFAULT = INSTANCE;

    private TrackType() {
    }
}
