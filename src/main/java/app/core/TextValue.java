/*
 * Wraps one string; toString returns that string unchanged.
 */
package app.core;

public final class TextValue {
    public final String text;

    public TextValue(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
