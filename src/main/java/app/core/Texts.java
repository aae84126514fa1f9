/*
 * Helpers for plain string concatenation.
 */
package app.core;

/** Joins pieces of text. */
public final class Texts {
    private Texts() {
    }

    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        // A null part is appended as "null", as StringBuilder does; no parts give an empty string.
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String join(String first, String second) {
        return first + second;
    }
}
