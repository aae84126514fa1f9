package app.core;

/** Switches for features and the shared default flag value. */
public final class Flags {
    public static final int DEFAULT = 0;
    /** Whether the media tile draws its artwork with rounded corners (ContextArtworkDrawable). */
    public static boolean useContextDrawable = true;

    private Flags() {
    }
}
