package app.core;

/**
 * Builds messages from fixed text and values.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** E.g. (4, 4, "Index > length: ", ", ") gives "Index > length: 4, 4". */
    public static String concat(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }

    public static StringBuilder begin(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder();
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }

    /** Appends the prefix and the value to the builder and returns the text. */
    public static String appendInt(int value, String prefix, StringBuilder builder) {
        builder.append(prefix);
        builder.append(value);
        return builder.toString();
    }
}
