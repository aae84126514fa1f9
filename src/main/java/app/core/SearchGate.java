package app.core;

/** Tells whether a search can be run now; bound in the registry to SearchAvailability. */
public interface SearchGate {
    boolean isAvailable();
}
