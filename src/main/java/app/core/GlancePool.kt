package app.core

/** At a glance previews no row shows, kept by their key for the next row that needs one. */
class GlancePool {
    private val free = HashMap<Int, ArrayDeque<GlancePreviewHolder>>()

    fun acquire(key: Int): Any? = free[key]?.removeLastOrNull()

    fun release(holder: GlancePreviewHolder) {
        free.getOrPut(holder.viewType) { ArrayDeque() }.addLast(holder)
    }
}
