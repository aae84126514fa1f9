package app.core;

/** String helpers. */
public final class StringOps {
    private StringOps() {
    }

    /** The text with every occurrence of target replaced. */
    public static String replace(String text, String target, String replacement) {
        return text.replace(target, replacement);
    }
}
