package app.core;

/** A long kept as its bits (an unsigned value where written as a tag); equal when the bits are. */
public final class LongUtils {
    public final long encoded;

    public LongUtils(long encoded) {
        this.encoded = encoded;
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LongUtils && ((LongUtils) other).encoded == encoded;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(encoded);
    }
}
