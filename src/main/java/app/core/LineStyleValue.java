/*
 * Compares and hashes by the packed int alone, so two instances holding the same int are
 * interchangeable as map keys.
 */
package app.core;

/** A line height style, packed in an int. */
public final class LineStyleValue {
    public final int value;

    public LineStyleValue(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof LineStyleValue && ((LineStyleValue) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        // The int is its own hash.
        return this.value;
    }
}
