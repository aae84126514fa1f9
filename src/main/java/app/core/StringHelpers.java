package app.core;

/** String helpers. */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** prefix followed by the number. */
    public static String appendNumber(int number, String prefix) {
        return prefix + number;
    }
}
