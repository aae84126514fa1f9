package app.core;

/** Character helpers. */
public final class CharUtils {
    private CharUtils() {
    }

    /** The only character of text; throws unless it holds exactly one. */
    public static char single(CharSequence text) {
        int length = text.length();
        if (length == 0) {
            throw new java.util.NoSuchElementException("Char sequence is empty.");
        }
        if (length != 1) {
            throw new IllegalArgumentException("Char sequence has more than one element.");
        }
        return text.charAt(0);
    }
}
