/*
 * Immutable value pairing a string with start and end positions; the bounds are not checked.
 */
package app.core;

public final class TextRange {
    final public String text;
    final public int start;
    final public int end;
    public TextRange(String text, int start, int end) {
        this.text = text;
        this.start = start;
        this.end = end;
    }
}
