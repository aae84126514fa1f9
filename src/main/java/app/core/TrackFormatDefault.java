package app.core;

/** Kind 29: a listener of a video renderer's events that ignores them. */
public final class TrackFormatDefault implements VideoEventListener {
    public final int kind;

    public TrackFormatDefault(int kind) {
        this.kind = kind;
    }
}
