package app.core;

/** Number formatting helpers. */
public final class NumberStrings {
    private NumberStrings() {
    }

    /** The prefix followed by the number, e.g. withPrefix(10000, "Q") is "Q10000". */
    public static String withPrefix(int number, String prefix) {
        return prefix + number;
    }
}
