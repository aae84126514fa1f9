package app.core;

/** Shortens text for messages. */
public final class TextLimits {
    private TextLimits() {
    }

    /** The text, cut to maxLength characters with "..." at the end when it is longer. */
    public static String truncate(int maxLength, String text) {
        return text.length() <= maxLength ? text : text.substring(0, maxLength) + "...";
    }
}
