package app.core;

import java.text.Normalizer;
import java.util.Locale;

/** Folds text for search: accents are stripped and letters lower-cased. */
public class TextNormalizer {
    public static String normalize(CharSequence text) {
        if (text == null) {
            return null;
        }
        String decomposed = Normalizer.normalize(text, Normalizer.Form.NFD);
        return decomposed.replaceAll("\\p{Mn}+", "").toLowerCase(Locale.ROOT);
    }

    /** Like normalize(text), but keeps the letter case when keepCase is true. */
    public String normalize(String text, boolean keepCase) {
        if (text == null) {
            return null;
        }
        if (!keepCase) {
            return normalize(text);
        }
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{Mn}+", "");
    }
}
