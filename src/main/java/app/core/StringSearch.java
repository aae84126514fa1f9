package app.core;

import kotlin.text.StringsKt;

/** Searches in text, the kotlin.text functions in the forms callers use. */
public final class StringSearch {
    private StringSearch() {
    }

    /** Index of the first needle in the text, case-sensitive, or -1; the mask is not read. */
    public static int indexOf(CharSequence text, int mask, String needle) {
        return StringsKt.indexOf(text, needle, 0, false);
    }

    /** Index of the first needle at or after startIndex, or -1; the mask is not read. */
    public static int indexOf(CharSequence text, String needle, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, needle, startIndex, ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence needle, boolean ignoreCase) {
        return StringsKt.contains(text, needle, ignoreCase);
    }

    /** The only character of the text; throws when it has none or more than one. */
    public static char toSingleChar(CharSequence text) {
        return StringsKt.single(text);
    }

    /** The part after the last delimiter, or missing when there is none. */
    public static String lastSegment(char delimiter, String text, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** Null or of length 0. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
