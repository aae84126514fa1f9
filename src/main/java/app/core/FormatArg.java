package app.core;

/**
 * One argument of a formatted text: the text put in, and the style number the formatter sets it
 * in.
 */
public final class FormatArg {
    public final int style;
    public final CharSequence text;

    public FormatArg(int style, CharSequence text) {
        this.style = style;
        this.text = text;
    }
}
