package app.core;

/**
 * Small helpers for data-class hashing and for building messages from a value and text around it.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** One step of a field-by-field hash: adds the value's hash, then multiplies. */
    public static int combine(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }

    public static int combine(float value, int result, int multiplier) {
        return (result + Float.hashCode(value)) * multiplier;
    }

    /** The prefix followed by the value, e.g. (3, "Index < 0: ") gives "Index < 0: 3". */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    public static String createWithName(int value, String prefix) {
        return prefix + value;
    }

    public static String format(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /** A builder holding the prefix, the value and the suffix, for the caller to append to. */
    public static StringBuilder buildMessage(long value, String prefix, String suffix) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    /** Nothing to prepare: the span styles need no set-up. */
    public static void reset() {
    }

    public static void ensureInitialized() {
    }

    public static void ensureLoaded() {
    }

    /** The address a link opens: the link is the address itself. */
    public static String digest(String link) {
        return link;
    }

    public static String digestAlt(String link) {
        return link;
    }
}
