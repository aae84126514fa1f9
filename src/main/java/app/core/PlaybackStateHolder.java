package app.core;

/** Remembers whether playback is already under way, so a player shown again is not prepared twice. */
public final class PlaybackStateHolder {
    public volatile boolean isPlaying;
}
