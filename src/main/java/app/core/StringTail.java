package app.core;

/**
 * Ends a built-up string: the text so far (a String or a StringBuilder) followed by the parts.
 */
public final class StringTail {
    private StringTail() {
    }

    public static String finish(Object head, String... parts) {
        StringBuilder sb = new StringBuilder(String.valueOf(head));
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
