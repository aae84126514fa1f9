/*
 * Holds a notification's subtitle text; getText and toString both expose it.
 */
package app.core;

/** The subtitle line of a notification. */
public final class SubtitleInfo {
    public final CharSequence text;

    public SubtitleInfo(CharSequence text) {
        this.text = text;
    }

    public final CharSequence getText() {
        return text;
    }

    @Override
    public String toString() {
        // String.valueOf turns a null text into "null" instead of throwing.
        return String.valueOf(text);
    }
}
