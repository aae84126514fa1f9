package app.core;

/** The platform's default font family. */
public final class DefaultFontFamily implements FontDescriptor {
    public static final DefaultFontFamily INSTANCE = new DefaultFontFamily();
}
