package app.core;

import android.content.Context;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Resolves font requests to typefaces: font families from the app's font resources through the
 * cache (asyncLoader), platform families through resolver; fallback answers a request that
 * cannot be loaded.
 */
public final class FontLoader {
    public final AsyncFontLoader asyncLoader;
    public final ResourceSource source;
    public final SingleArgLambda fallback;
    public final Resolver resolver;

    public FontLoader(Context context, FontCache cache) {
        FontLoaderHolder platform = new FontLoaderHolder();
        this.asyncLoader = new AsyncFontLoader(cache != null ? cache : new FontCache(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()));
        this.source = new ResourceSource(context);
        this.fallback = new SingleArgLambda(0, platform);
        this.resolver = new Resolver(platform);
    }

    /** Loads the platform's named and default families. */
    public static final class Resolver {
        public final Object loader;

        public Resolver(Object loader) {
            this.loader = loader;
        }
    }
}
