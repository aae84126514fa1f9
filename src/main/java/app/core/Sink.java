package app.core;

/** Takes the results that a source sends on. */
public interface Sink {
}
