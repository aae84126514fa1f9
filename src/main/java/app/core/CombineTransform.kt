package app.core

/**
 * A suspend lambda of two arguments (arity 3 with its continuation). Kind 6 pairs them, as the
 * theme editor does with its wallpaper preview and exposure.
 */
class CombineTransform(
    @JvmField val arity: Int,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
    @JvmField val flag: Boolean,
) : suspend (Any?, Any?) -> Pair<Any?, Any?> {
    override suspend fun invoke(first: Any?, second: Any?): Pair<Any?, Any?> = Pair(first, second)
}
