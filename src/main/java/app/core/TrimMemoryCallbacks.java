/*
 * Registered as a ComponentCallbacks2, clears the image loader's memory cache on low memory or at
 * trim levels from TRIM_MEMORY_BACKGROUND up. Configuration changes leave it alone.
 */
package app.core;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

/** Clears the image loader's memory cache when the system runs low on memory. */
public final class TrimMemoryCallbacks implements ComponentCallbacks2 {
    public final ImageLoaderHandle imageLoader;

    public TrimMemoryCallbacks(ImageLoaderHandle imageLoader) {
        this.imageLoader = imageLoader;
    }

    @Override
    public void onTrimMemory(int level) {
        // Lower levels, such as TRIM_MEMORY_UI_HIDDEN (20, below 40), keep the cache.
        if (level >= TRIM_MEMORY_BACKGROUND) {
            clear();
        }
    }

    @Override
    public void onLowMemory() {
        clear();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    private void clear() {
        // A loader without a memory cache returns null here, and then nothing is cleared.
        ImageLoaderHandle.MemoryCacheHandle cache = this.imageLoader.memoryCache();
        if (cache != null) {
            cache.clear();
        }
    }
}
