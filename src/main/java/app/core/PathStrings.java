package app.core;

/** Path text helpers. */
public final class PathStrings {
    private PathStrings() {
    }

    /** The part of text after the last delimiter, or missing when there is no delimiter. */
    public static String afterLast(char delimiter, String text, String missing) {
        int index = text.lastIndexOf(delimiter);
        return index == -1 ? missing : text.substring(index + 1);
    }
}
