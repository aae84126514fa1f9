package app.core;

/**
 * Signals sent to an animation's listener.
 */
public enum AnimationSignals {
    ENDED
}
