package app.core;

/** Told the outcome of a request. */
public interface RequestCallback {
}
