package app.core


/**
 * A flow source that keeps the values of its last complete collection of [upstream] in
 * [cachedItems].
 */
class CachingFlowSource(private val upstream: CollectableFlow) {
    @JvmField var cachedItems: List<Any?>? = null

    fun getUpstream(): CollectableFlow = upstream
}
