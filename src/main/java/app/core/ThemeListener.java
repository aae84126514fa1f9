package app.core;

/** Places measured children while a layout is laid out. */
public final class ThemeListener {
    /** Places target as options say. */
    public static void bind(ThemeListener scope, ViewTarget target, Object options) {
        throw new IllegalStateException("placement with these options not known yet");
    }
}
