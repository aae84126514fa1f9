package app.core;

/** The key of a font in the FontCache: fonts with equal resource, weight and style share it. */
public final class FontCacheKey {
    public final FontResource font;

    public FontCacheKey(FontResource font) {
        this.font = font;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FontCacheKey)) {
            return false;
        }
        FontResource o = ((FontCacheKey) other).font;
        return o.resId == font.resId && o.style == font.style && BooleanUtils.isEqual(o.weight, font.weight);
    }

    @Override
    public int hashCode() {
        return (font.resId * 31 + font.style) * 31 + (font.weight != null ? font.weight.hashCode() : 0);
    }
}
