package app.core;

/** The callback a ScopeContinuation keeps while it is suspended. */
public interface ValueCallback {
}
