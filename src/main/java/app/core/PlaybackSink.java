package app.core;

/** Takes a value from the player, with an unused first argument. */
public interface PlaybackSink {
    Object invoke(Object unused, Object value);
}
