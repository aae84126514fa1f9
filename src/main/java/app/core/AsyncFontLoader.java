package app.core;

import kotlinx.coroutines.CoroutineScope;

/** Loads fonts in the background into its cache; scope runs the loads. */
public final class AsyncFontLoader {
    public final FontCache cache;
    public final CoroutineScope scope;

    public AsyncFontLoader(FontCache cache, CoroutineScope scope) {
        this.cache = cache;
        this.scope = scope;
    }
}
