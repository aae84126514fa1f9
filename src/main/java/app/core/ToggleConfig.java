package app.core;

/**
 * A switch that the program's start sets: on a first launch it turns it off. Readers see the
 * value through isEnabled.
 */
public final class ToggleConfig {
    public volatile boolean enabled = true;

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
