package app.core;

/**
 * A screen whose scope hands out its tracker.
 */
public interface TrackedScreen {
}
