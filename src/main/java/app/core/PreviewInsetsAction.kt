package app.core

import android.util.Size

/** Kind 1: on each preview size, places the row's at a glance preview for that screen height. */
class PreviewInsetsAction(
    private val holder: ThemePreviewViewHolder,
    private val item: ThemePreviewItem,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(size: Any?) {
        holder.applyScrollOffset((size as Size).height, item.settings.glanceOffset)
    }
}
