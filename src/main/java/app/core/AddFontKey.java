package app.core;

/** The key of the font sheet's "add_font" row; its string form is its analytics id. */
public final class AddFontKey {
    public static final AddFontKey INSTANCE = new AddFontKey();

    private AddFontKey() {
    }

    @Override
    public String toString() {
        return "add_font";
    }
}
