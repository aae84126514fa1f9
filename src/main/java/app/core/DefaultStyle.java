package app.core;

/** The default icon style. */
public final class DefaultStyle {
    public static final DefaultStyle INSTANCE = new DefaultStyle();
}
