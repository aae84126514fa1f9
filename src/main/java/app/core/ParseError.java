package app.core;

/** A parse that ran out of input; text is what was left to parse. */
public final class ParseError {
    public final String text;

    public ParseError(String text) {
        this.text = text;
    }
}
