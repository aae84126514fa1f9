package app.core;

import android.content.Context;

import java.util.List;

/**
 * Loads the fonts still pending for a request into the cache; value is the typeface used until
 * they are loaded, and reportBroken hears of each font that fails.
 */
public final class FontTask {
    public final List pending;
    public final Object value;
    public final FontSpec spec;
    public final FontCache cache;
    public final Action reportBroken;
    public final ResourceSource source;

    public FontTask(List pending, Object value, FontSpec spec, FontCache cache, Action reportBroken, ResourceSource source) {
        this.pending = pending;
        this.value = value;
        this.spec = spec;
        this.cache = cache;
        this.reportBroken = reportBroken;
        this.source = source;
    }

    /** Loads each pending font; answers the first that loads, or value when none does. */
    public Object load() {
        Context context = source.context;
        for (Object item : pending) {
            FontResource font = (FontResource) item;
            FontCacheKey key = new FontCacheKey(font);
            Object loaded;
            try {
                loaded = ResourceFonts.load(context, font.resId);
            } catch (Exception e) {
                loaded = null;
            }
            synchronized (cache.lock) {
                if (loaded == null) {
                    ((FailureCache) cache.failedFonts).put(key, new CacheEntry(null));
                } else {
                    ((BoundedCache) cache.loadedFonts).put(key, new CacheEntry(loaded));
                }
            }
            if (loaded != null) {
                return FontSynthesizer.synthesize(spec.synthesis, loaded, font, spec.weight, spec.style);
            }
            reportBroken.invoke(font);
        }
        return value;
    }
}
