package app.core;

/** String helpers. */
public final class StringExtensions {
    private StringExtensions() {
    }

    /** Replaces every occurrence of oldValue, as plain text, with newValue. */
    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    /** Whether text starts with prefix. */
    public static boolean matchesPrefix(String text, String prefix, boolean ignoreCase) {
        return text != null && text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    /** Whether query stands in text at the given position. */
    public static boolean matchesCodePoint(int position, String text, String query, boolean ignoreCase) {
        return text != null && text.regionMatches(ignoreCase, position, query, 0, query.length());
    }
}
