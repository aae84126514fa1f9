/*
 * Appends a string and then one character to a builder, and returns the builder's whole text.
 */
package app.core;

public final class BuilderUtils {
    private BuilderUtils() {
    }

    public static String appendStringAndChar(StringBuilder builder, String value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
