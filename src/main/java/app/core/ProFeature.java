package app.core;

/** A feature that needs Pro; content is what its dialog offers to unlock it. */
public final class ProFeature {
    public final DialogManager content;

    public ProFeature(DialogManager content) {
        this.content = content;
    }
}
