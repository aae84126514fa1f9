package app.core;

/** String building helpers. */
public final class BuilderStrings {
    private BuilderStrings() {
    }

    /** Appends first and then second to builder and returns the whole text. */
    public static String appendBoth(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
