package app.core;

import android.content.Context;

import coil3.memory.MemoryCache;

import java.util.LinkedHashMap;
import java.util.Map;

/** An image loader as the image engine sees it: its settings and its memory cache (null when it has none). */
public final class ImageLoaderHandle {
    public final Settings settings;
    private final MemoryCacheHandle memoryCache;

    public ImageLoaderHandle(Context context, boolean memoryCacheEnabled) {
        this.settings = new Settings(context);
        this.memoryCache = memoryCacheEnabled ? new MemoryCacheHandle() : null;
    }

    public MemoryCacheHandle memoryCache() {
        return this.memoryCache;
    }

    public static final class Settings {
        public final Context context;

        public Settings(Context context) {
            this.context = context;
        }
    }

    /** The memory cache; its strong cache is read and written under lock. */
    public static final class MemoryCacheHandle {
        public final Object lock = new Object();
        public final StrongCache strongCache = new StrongCache();

        public void clear() {
            synchronized (this.lock) {
                this.strongCache.clear();
            }
        }
    }

    /** Keeps images by key, with their extras and size, in the order they were set. */
    public static final class StrongCache {
        private final LinkedHashMap<MemoryCache.Key, Entry> entries = new LinkedHashMap<>();

        public void set(MemoryCache.Key key, EngineImage image, Map<String, Object> extras, long size) {
            this.entries.put(key, new Entry(image, extras, size));
        }

        public Entry get(MemoryCache.Key key) {
            return this.entries.get(key);
        }

        public void clear() {
            this.entries.clear();
        }
    }

    public static final class Entry {
        public final EngineImage image;
        public final Map<String, Object> extras;
        public final long size;

        public Entry(EngineImage image, Map<String, Object> extras, long size) {
            this.image = image;
            this.extras = extras;
            this.size = size;
        }
    }
}
