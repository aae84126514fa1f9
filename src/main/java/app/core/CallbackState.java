package app.core;

/** The callback a ResumableCall keeps while it is suspended. */
public interface CallbackState {
}
