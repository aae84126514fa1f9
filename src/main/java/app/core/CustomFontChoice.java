package app.core;

/** The font file the user chose as the font. */
public final class CustomFontChoice implements FontChoice {
    public static final CustomFontChoice INSTANCE = new CustomFontChoice();

    private CustomFontChoice() {
    }

    @Override
    public String toString() {
        return "custom_font";
    }
}
