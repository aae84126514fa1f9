package app.core;

/**
 * A row of plain text.
 */
public class TextRowItem {
    public final CharSequence text;

    public TextRowItem(CharSequence text) {
        this.text = text;
    }
}
