package app.core;

/** The key of the local content colour (a PreviewStateCallbacks). */
public final class ContentColorLocal {
    public static final Object KEY = new Object();

    private ContentColorLocal() {
    }
}
