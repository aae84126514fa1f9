package app.core;

/** Reads a normalized label back from the text a table column stores. */
public final class NormalizedLabelParser {
    private NormalizedLabelParser() {
    }

    public static NormalizedLabel parse(String text) {
        return text == null ? null : new NormalizedLabel(text);
    }
}
