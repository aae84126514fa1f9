package dralalio.launcher.text;

import app.core.FontPreview;

/** Keeps the fonts in use; currentPreview previews the current font, null before it loads. */
public final class FontManager {
    public FontPreview currentPreview;
}
