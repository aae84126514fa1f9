package app.core;

/** The icon shown for search suggestions. */
public final class SuggestionIcon {
    public static final SuggestionIconCompanion Companion = new SuggestionIconCompanion();

    private SuggestionIcon() {
    }
}
