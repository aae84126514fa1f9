package app.core;

/** Typefaces already loaded, and fonts that failed to load, keyed by font, guarded by lock. */
public final class FontCache {
    public final Object lock = new CacheLock();
    public final Object loadedFonts = new BoundedCache(16);
    public final Object failedFonts = new FailureCache(16);
}
