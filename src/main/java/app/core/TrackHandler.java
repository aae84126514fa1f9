package app.core;

/** The handler half of a track pair. */
public interface TrackHandler {
}
