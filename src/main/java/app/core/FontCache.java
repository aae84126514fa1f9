package app.core;

/** Typefaces already loaded, keyed by font, guarded by lock. */
public final class FontCache {
    public final Object lock = new Object();
    public final Object loadedFonts = new BoundedCache(16);
}
