package app.core;

/** Hands out the ids of the tracks a stream reader makes. */
public interface TrackIdSource {
}
