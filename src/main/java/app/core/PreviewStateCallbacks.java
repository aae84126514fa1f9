package app.core;

/** Holds the content colour, packed as a long. */
public final class PreviewStateCallbacks {
    public final long contentColor;

    public PreviewStateCallbacks(long contentColor) {
        this.contentColor = contentColor;
    }
}
