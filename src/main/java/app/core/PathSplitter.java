package app.core;

import java.text.Normalizer;
import java.util.Locale;

/**
 * Splits a label into what search and the sections use: the normalized label (lower case, accents
 * removed) and the section label (its first letter in upper case, '#' when it starts with no
 * letter).
 */
public final class PathSplitter {
    public PathSplitter() {
    }

    public NormalizedLabel split(String label) {
        String decomposed = Normalizer.normalize(label, Normalizer.Form.NFD);
        String plain = decomposed.replaceAll("\\p{Mn}+", "");
        return new NormalizedLabel(plain.toLowerCase(Locale.ROOT).trim());
    }

    public String label(String label) {
        String text = split(label).text;
        if (text.isEmpty() || !Character.isLetter(text.codePointAt(0))) {
            return "#";
        }
        return new String(Character.toChars(text.codePointAt(0))).toUpperCase(Locale.ROOT);
    }
}
