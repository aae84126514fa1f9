/*
 * Accepts a character only when it equals match exactly; there is no case folding.
 */
package app.core;

/** Matches one character. */
public final class SingleCharFilter extends CharFilter {
    public final char match;

    public SingleCharFilter(char match) {
        this.match = match;
    }

    @Override
    public boolean matches(char c) {
        return c == this.match;
    }
}
