package app.core;

/**
 * Remembers whether its view has been drawn; OnDrawFlagListener sets the flag.
 */
public final class DrawObserver {
    public volatile boolean drawn;
}
