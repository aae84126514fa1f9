package app.core;

/** Created from a theme embedded in the app. */
public final class EmbeddedReason implements CreationReason {
    public final String source;

    public EmbeddedReason(String source) {
        this.source = source;
    }
}
