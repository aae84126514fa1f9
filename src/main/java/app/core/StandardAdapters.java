package app.core;

/** The message factory providers tried first. */
public final class StandardAdapters {
    /** Serves the generated message classes. */
    public static final AdapterFactory PRIMARY = new AdapterFactory(0);

    private StandardAdapters() {
    }
}
