package app.core;

/** Runs the work of reading a media source's metadata. */
public final class TaskHandler {
}
