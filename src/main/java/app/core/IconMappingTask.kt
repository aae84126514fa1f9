package app.core

import kotlinx.coroutines.CoroutineScope

/** Draws the preview icons of items in entry's style, as the style's icon pack draws an app, at the largest icon size. */
class IconMappingTask(val loader: AnyconsIconLoader, val entry: IconPackEntry, val items: Collection<*>, completion: Any?) :
    suspend (CoroutineScope) -> List<IconItem> {
    override suspend fun invoke(scope: CoroutineScope): List<IconItem> {
        val pack = AnyconIconPack(entry, loader)
        val size = (loader.iconSizeSettings as IconSizePreferences).getMaxIconSize()
        return items.map { IconItem(pack.draw(it, size)) }
    }
}
