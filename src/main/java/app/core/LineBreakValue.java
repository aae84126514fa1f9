/*
 * Compares and hashes by the packed int alone, so two instances holding the same int are
 * interchangeable as map keys.
 */
package app.core;

/** A line break strategy, packed in an int. */
public final class LineBreakValue {
    public final int value;

    public LineBreakValue(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof LineBreakValue && ((LineBreakValue) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        // The int is its own hash.
        return this.value;
    }
}
