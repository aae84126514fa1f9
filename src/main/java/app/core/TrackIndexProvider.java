package app.core;

/** The track group of a period that a track selection works on. */
public final class TrackIndexProvider {
    public final Object group;

    public TrackIndexProvider(Object group) {
        this.group = group;
    }
}
