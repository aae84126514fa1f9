/*
 * Immutable pair of long values whose equality compares both fields.
 */
package app.core;

public final class LongPair {
    public final long first;
    public final long second;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LongPair)) {
            return false;
        } else {
            LongPair pair = (LongPair) other;
            if (this.first != pair.first) {
                return false;
            } else {
                return this.second == pair.second;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The int cast applies before the multiply and keeps only the low 32 bits of each value:
        // (1, 2) hashes to 31 + 2 = 33, and so does (4294967297, 2).
        return (int) this.first * 31 + (int) this.second;
    }

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }
}
