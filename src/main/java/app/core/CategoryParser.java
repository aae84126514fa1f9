package app.core;

/** Reads the options stored in a normalized_label column. */
public final class CategoryParser {
    private CategoryParser() {
    }

    public static ItemOptions parse(String normalizedLabel) {
        return new ItemOptions(normalizedLabel == null ? "" : normalizedLabel);
    }
}
