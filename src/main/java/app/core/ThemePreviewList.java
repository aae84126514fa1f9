package app.core;

/** The previews of a theme's items. */
public final class ThemePreviewList {
    public static final ThemePreviewListCompanion Companion = new ThemePreviewListCompanion();

    private ThemePreviewList() {
    }
}
