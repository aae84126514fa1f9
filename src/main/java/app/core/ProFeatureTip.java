package app.core;

/** The tip that a Pro feature was found (SwitchAction 22); preview is the content it shows. */
public final class ProFeatureTip {
    public final Object preview;

    public ProFeatureTip(Object preview) {
        this.preview = preview;
    }
}
