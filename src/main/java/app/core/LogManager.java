package app.core;

/** The log of a service host; delegate writes the entries. */
public final class LogManager {
    public final Logger delegate;

    public LogManager(Logger delegate) {
        this.delegate = delegate;
    }
}
