package app.core;

/** Whether a source shows its preview data instead of the device's. */
public final class PreviewMode {
    public final boolean enabled;

    public PreviewMode(boolean enabled) {
        this.enabled = enabled;
    }
}
