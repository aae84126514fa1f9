/*
 * Wraps a code point int as a value object: instances with the same value are equal and hash to
 * that value.
 */
package app.core;

/** One Unicode code point. */
public final class CodePoint {
    public final int value;

    public CodePoint(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CodePoint && ((CodePoint) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
