package app.core;

/** Plays a video scene. */
public final class VideoPlayer {
}
