package app.core;

import java.util.ArrayList;

/** Splits text into code points, so that a surrogate pair counts as one. */
public final class CodePoints {
    private CodePoints() {
    }

    public static ArrayList of(String text) {
        ArrayList points = new ArrayList();
        int codePoint;
        for (int pos = 0; pos < text.length(); pos += Character.charCount(codePoint)) {
            codePoint = Character.codePointAt(text, pos);
            points.add(new CodePoint(codePoint));
        }
        return points;
    }
}
