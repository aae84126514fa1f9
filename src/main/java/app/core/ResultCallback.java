package app.core;

/** Told when work that yields no value has succeeded. */
public interface ResultCallback {
    void handleVoid(Object result);
}
