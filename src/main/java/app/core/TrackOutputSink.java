package app.core;

/** Receives the tracks a stream reader finds. */
public interface TrackOutputSink {
}
