package app.core;

/**
 * Touch settings of the home list: whether a double tap on it is acted on.
 */
public final class TouchConfig {
    public final boolean enabled;

    public TouchConfig(boolean enabled) {
        this.enabled = enabled;
    }
}
