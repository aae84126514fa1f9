package app.core

import kotlinx.coroutines.CoroutineScope

/** Draws the preview icons of items in entry's style; how is not known yet. */
class IconMappingTask(val loader: AnyconsIconLoader, val entry: IconPackEntry, val items: Collection<*>, completion: Any?) :
    suspend (CoroutineScope) -> List<IconItem> {
    override suspend fun invoke(scope: CoroutineScope): List<IconItem> =
        throw IllegalStateException("IconMappingTask not known yet")
}
