package app.core;

/** Told about a video renderer's events. */
public interface VideoEventListener {
}
