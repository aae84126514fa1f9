package app.core;

/**
 * Tells whether a feature is on.
 */
public interface FlagSource {
    boolean isEnabled();
}
