/*
 * Scans a string for characters of the Han, Hiragana, Katakana or Hangul scripts.
 */
package app.core;

/** Checks on text. */
public final class TextUtils2 {
    private TextUtils2() {
    }

    /** Whether the text has a Chinese, Japanese or Korean character. */
    public static boolean isCjkText(String text) {
        // Steps by code point rather than char, so supplementary characters are classified whole.
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            Character.UnicodeScript script = Character.UnicodeScript.of(codePoint);
            if (script == Character.UnicodeScript.HAN || script == Character.UnicodeScript.HIRAGANA
                    || script == Character.UnicodeScript.KATAKANA || script == Character.UnicodeScript.HANGUL) {
                // Returns at the first match; an empty string returns false.
                return true;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }
}
