/*
 * Wraps an int mode so that modes compare by their number.
 */
package app.core;

/** A hyphenation mode, by number. */
public final class HyphenationValue {
    public final int value;

    public HyphenationValue(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof HyphenationValue && ((HyphenationValue) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        // Equal numbers give equal hashes, since the hash is the number itself.
        return this.value;
    }
}
