package app.core;

/** A paragraph of a message: text that may carry styles and clickable links as spans. */
public final class TextPart {
    public final CharSequence text;

    public TextPart(CharSequence text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return this.text.toString();
    }
}
