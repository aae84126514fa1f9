package app.core;

/**
 * Shows the paywall's flow screen, as when a purchase waits for the internet.
 */
public interface SealedMarker {
    void show();
}
