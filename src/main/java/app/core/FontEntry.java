package app.core;

import android.graphics.Typeface;

/** A font that can be picked: its family, preview, asset name and path, and typeface once loaded. */
public final class FontEntry {
    public final FontFamily family;
    public final FontPreview preview;
    public final String name;
    public final String path;
    public Typeface typeface;

    public FontEntry(FontFamily family, FontPreview preview, String name, String path) {
        this.family = family;
        this.preview = preview;
        this.name = name;
        this.path = path;
    }
}
