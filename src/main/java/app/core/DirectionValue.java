/*
 * Wraps a text direction number so it can be compared by value.
 */
package app.core;

/** A text direction, by number. */
public final class DirectionValue {
    public final int value;

    public DirectionValue(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof DirectionValue && ((DirectionValue) other).value == this.value;
    }

    /**
     * Equal instances share a number, so the number itself serves as the hash.
     */
    @Override
    public final int hashCode() {
        return this.value;
    }
}
