package app.core;

/** An argument of a formatted string with its Typeface style (1 bold, 2 italic). */
public final class StyledArg {
    public final int style;
    public final CharSequence text;

    public StyledArg(int style, CharSequence text) {
        this.style = style;
        this.text = text;
    }
}
