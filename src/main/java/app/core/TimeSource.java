package app.core;

/** Tells the current time. */
public interface TimeSource {
}
