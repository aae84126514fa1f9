/*
 * Wraps a downloaded font and its preview as a font choice; identity rests only on the font.
 */
package app.core;

import dralalio.launcher.text.RemoteFont;

/** A downloaded font chosen as the font, with its preview. */
public final class RemoteFontChoice implements FontChoice {
    public final RemoteFont font;
    public final FontPreview typeface;

    public RemoteFontChoice(RemoteFont font, FontPreview typeface) {
        this.font = font;
        this.typeface = typeface;
    }

    @Override
    public boolean equals(Object other) {
        // The preview takes no part, so two choices of the same font with different previews are
        // equal and hash alike.
        return other instanceof RemoteFontChoice && ((RemoteFontChoice) other).font.equals(font);
    }

    @Override
    public int hashCode() {
        return font.hashCode();
    }

    @Override
    public String toString() {
        // Builds a string from the font's id, e.g. id "abc" gives remote_font_abc.
        return "remote_font_" + font.getId();
    }
}
