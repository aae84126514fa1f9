/*
 * Holds one font weight as a value object compared by its number.
 */
package app.core;

/** A font weight, 1 to 1000. */
public final class WeightValue {
    public final int value;

    public WeightValue(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof WeightValue && ((WeightValue) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        // Equal weights give equal hashes, as equals requires.
        return this.value;
    }
}
