package app.core;

/** The key of the font sheet's "see_all_font_files" row; its string form is its analytics id. */
public final class SeeAllFontFilesKey {
    public static final SeeAllFontFilesKey INSTANCE = new SeeAllFontFilesKey();

    private SeeAllFontFilesKey() {
    }

    @Override
    public String toString() {
        return "see_all_font_files";
    }
}
