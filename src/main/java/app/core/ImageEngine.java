package app.core;

import coil3.ComponentRegistry;
import coil3.EventListener;
import coil3.fetch.FetchResult;
import coil3.request.ImageRequest;
import coil3.request.Options;

import java.lang.ref.WeakReference;

/**
 * Fetches and decodes images for an image loader, which it holds weakly. Its system callbacks
 * are registered with the loader's context once, and shut down after the loader has been
 * collected.
 */
public final class ImageEngine {
    public final SystemCallbacks systemCallbacks;
    public final CacheService memoryCacheService;

    public ImageEngine(ImageLoaderHandle imageLoader) {
        this.systemCallbacks = new SystemCallbacks(imageLoader);
        this.memoryCacheService = new CacheService(imageLoader);
    }

    /** Suspending: fetches the data of the request; the result is a DecodeOutcome. */
    public Object fetch(ImageRequest request, Object data, Options options, EventListener listener,
            Object continuation) {
        throw new IllegalStateException("image fetching not known yet");
    }

    /** Suspending: decodes what was fetched; the result is a DecodeOutcome. */
    public Object decode(FetchResult fetchResult, ComponentRegistry components, ImageRequest request, Object data,
            Options options, EventListener listener, Object continuation) {
        throw new IllegalStateException("image decoding not known yet");
    }

    public static final class SystemCallbacks {
        public final WeakReference<ImageLoaderHandle> imageLoaderRef;
        /** The context the callbacks were registered with, null until then. */
        public Object registeredContext;
        public final TrimMemoryCallbacks componentCallbacks;
        private boolean shutdown;

        SystemCallbacks(ImageLoaderHandle imageLoader) {
            this.imageLoaderRef = new WeakReference<>(imageLoader);
            this.componentCallbacks = new TrimMemoryCallbacks(imageLoader);
        }

        /** Unregisters the callbacks, once. */
        public synchronized void shutdown() {
            if (this.shutdown) {
                return;
            }
            this.shutdown = true;
            if (this.registeredContext != null) {
                ((android.content.Context) this.registeredContext).unregisterComponentCallbacks(this.componentCallbacks);
                this.registeredContext = null;
            }
        }
    }

    public static final class CacheService {
        public final Object imageLoader;

        CacheService(ImageLoaderHandle imageLoader) {
            this.imageLoader = imageLoader;
        }
    }
}
