package app.core;

/** The key of the font sheet's "see_all_fonts" row; its string form is its analytics id. */
public final class SeeAllFontsKey {
    public static final SeeAllFontsKey INSTANCE = new SeeAllFontsKey();

    private SeeAllFontsKey() {
    }

    @Override
    public String toString() {
        return "see_all_fonts";
    }
}
