package app.core;

/** A style value of the composed UI; DEFAULT is the one used when none is provided. */
public final class StyleToken {
    public static final StyleToken DEFAULT = new StyleToken();

    private StyleToken() {
    }
}
