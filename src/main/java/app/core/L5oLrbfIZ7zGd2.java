package app.core;

/** A span of time, kept in C7d4hlg1WL3jul4y8pT as milliseconds. */
public final class L5oLrbfIZ7zGd2 {
    public final long C7d4hlg1WL3jul4y8pT;

    public L5oLrbfIZ7zGd2(long millis) {
        this.C7d4hlg1WL3jul4y8pT = millis;
    }

    /** The sum of two spans in milliseconds, held at the largest span when it would overflow. */
    public static long PnSrustNInsGX8nqRUyK2ME3VAf(long first, long second) {
        long sum = first + second;
        if (((first ^ sum) & (second ^ sum)) < 0) {
            return first < 0 ? Long.MIN_VALUE : Long.MAX_VALUE;
        }
        return sum;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof L5oLrbfIZ7zGd2 && ((L5oLrbfIZ7zGd2) other).C7d4hlg1WL3jul4y8pT == C7d4hlg1WL3jul4y8pT;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(C7d4hlg1WL3jul4y8pT);
    }
}
