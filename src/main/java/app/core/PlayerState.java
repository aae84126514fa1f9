package app.core;

/** A state the video player reports: buffering, ready, paused, ended or an error. */
public interface PlayerState {
}
