package app.core;

/** Returned by a load that has not finished yet. */
public final class PendingMarker {
    public static final PendingMarker INSTANCE = new PendingMarker();
}
