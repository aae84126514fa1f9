package app.core

import coil3.ComponentRegistry
import coil3.EventListener
import coil3.SingletonImageLoader
import coil3.fetch.FetchResult
import coil3.fetch.ImageFetchResult
import coil3.fetch.SourceFetchResult
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.Options
import coil3.request.SuccessResult
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Fetches and decodes images for an image loader, which it holds weakly. Its system callbacks
 * are registered with the loader's context once, and shut down after the loader has been
 * collected. The fetching and decoding are coil's own, through its image loader.
 */
class ImageEngine(imageLoader: ImageLoaderHandle) {
    @JvmField
    val systemCallbacks = SystemCallbacks(imageLoader)
    @JvmField
    val memoryCacheService = CacheService(imageLoader)

    /** Suspending: fetches the data of the request and decodes it; the result is a DecodeOutcome. */
    fun fetch(request: ImageRequest?, data: Any?, options: Options?, listener: EventListener?, continuation: Any?): Any? =
        @Suppress("UNCHECKED_CAST")
        (suspend {
            when (val result = SingletonImageLoader.get(request!!.context).execute(request)) {
                is SuccessResult -> DecodeOutcome(EngineImage(result.image), result.isSampled, result.diskCacheKey, result.dataSource)
                is ErrorResult -> throw result.throwable
                else -> throw IllegalStateException("Unknown image result $result")
            }
        }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /** Suspending: decodes what was fetched, with the first of the components' decoders that takes it; the result is a DecodeOutcome. */
    fun decode(fetchResult: FetchResult?, components: ComponentRegistry?, request: ImageRequest?, data: Any?,
            options: Options?, listener: EventListener?, continuation: Any?): Any? =
        @Suppress("UNCHECKED_CAST")
        (suspend {
            when (val fetched = fetchResult!!) {
                is ImageFetchResult -> DecodeOutcome(EngineImage(fetched.image), fetched.isSampled, null, fetched.dataSource)
                is SourceFetchResult -> {
                    val decoder = components!!.newDecoder(fetched, options!!, SingletonImageLoader.get(request!!.context))?.first
                        ?: throw IllegalStateException("No decoder for ${fetched.mimeType}")
                    val decoded = decoder.decode() ?: throw IllegalStateException("Decoding gave no image")
                    DecodeOutcome(EngineImage(decoded.image), decoded.isSampled, null, fetched.dataSource)
                }
                else -> throw IllegalStateException("Unknown fetch result $fetched")
            }
        }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    class SystemCallbacks internal constructor(imageLoader: ImageLoaderHandle) {
        @JvmField
        val imageLoaderRef = WeakReference(imageLoader)
        /** The context the callbacks were registered with, null until then. */
        @JvmField
        var registeredContext: Any? = null
        @JvmField
        val componentCallbacks = TrimMemoryCallbacks(imageLoader)
        private var shutdown = false

        /** Unregisters the callbacks, once. */
        @Synchronized
        fun shutdown() {
            if (shutdown) {
                return
            }
            shutdown = true
            (registeredContext as android.content.Context?)?.let {
                it.unregisterComponentCallbacks(componentCallbacks)
                registeredContext = null
            }
        }
    }

    class CacheService internal constructor(imageLoader: ImageLoaderHandle) {
        @JvmField
        val imageLoader: Any = imageLoader
    }
}
