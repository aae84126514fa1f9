package app.core;

/** Text search as Kotlin's indexOf gives it. */
public final class TextSearch {
    private TextSearch() {
    }

    /** The first index of text at or after start, or -1; defaults marks the arguments the caller left out. */
    public static int indexOf(CharSequence in, String text, int start, boolean ignoreCase, int defaults) {
        return kotlin.text.StringsKt.indexOf(in, text, start, ignoreCase);
    }
}
