/*
 * Compares by its number alone, so two instances holding the same value are equal, and the number
 * is its hash.
 */
package app.core;

/** A text alignment, by number. */
public final class AlignValue {
    public final int value;

    public AlignValue(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof AlignValue && ((AlignValue) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }
}
