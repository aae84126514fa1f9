/*
 * A prefix check with optional case folding.
 */
package app.core;

/** Text comparisons. */
public final class TextMatch {
    private TextMatch() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.startsWith(prefix);
        }
        // Compares only the prefix's length from index 0, and gives false when the text is
        // shorter.
        return text.regionMatches(true, 0, prefix, 0, prefix.length());
    }
}
