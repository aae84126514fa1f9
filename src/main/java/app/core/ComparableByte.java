/*
 * Wraps a byte so it sorts and prints as an unsigned value from 0 to 255.
 */
package app.core;

public final class ComparableByte implements Comparable {

    public ComparableByte(final byte value) {
        this.value = value;
    }

    @Override
    public final int compareTo(final Object o) {
        // Masking with 0xFF gives unsigned order: (byte)-1 becomes 255 and sorts after (byte)1,
        // which stays 1.
        return Comparisons.compare(this.value & 0xFF, ((ComparableByte)o).value & 0xFF);
    }

    @Override
    public final boolean equals(final Object o) {
        // Comparing the raw bytes agrees with compareTo, because masking maps each byte to a
        // distinct value.
        return o instanceof ComparableByte && this.value == ((ComparableByte)o).value;
    }

    @Override
    public final int hashCode() {
        return Byte.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value & 0xFF);
    }

    public final byte value;
}
