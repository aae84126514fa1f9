/*
 * Produces launcher icon bitmaps for items, rendered with the theme setting. loadIcon uses the
 * given drawable or, when it is null, a bundled link drawable wrapped for the item's user. It
 * renders that drawable through the drawable factory and either returns the bitmap or, when
 * isDestructure is set, runs it through the factory's load step with data resolved from the item's
 * package. loadEntry runs loadIcon on the IO dispatcher for a ListEntry and attaches the entry's
 * items to any non-null result.
 */
package app.core

import android.content.Context
import android.graphics.drawable.Drawable
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import dralalio.launcher.R

@Singleton
class ThemedIconLoader @Inject constructor(
    private val ioDispatcher: IoDispatcherHolder,
    private val drawableFactory: ItemFlags,
    private val scope: ReadContext,
    private val dispatcher: DispatcherHolder,
    private val bitmapCache: RootProvider,
    private val preferences: LauncherSettings,
    private val options: IconSizeSettings,
    private val context: Context,
    private val iconProvider: IconProvider,
    private val userProvider: UserProvider,
) {
    suspend fun loadIcon(
        item: SourceItem,
        original: Drawable?,
        path: IconPath,
        sizeHint: SizeSpec,
        isDestructure: Boolean,
        isEnd: Boolean,
    ): IconBitmap? {
        // The fallback is wrapped with the item's user handle.
        val sourceOf = original ?: iconProvider.wrapIcon(
            context.getDrawable(R.drawable.ic_unthemed_link_diagonal),
            item.userHandle,
        )
        // The bitmap below is created with the provider's handle, not the item's.
        val handle = userProvider.userHandle

        // This local shadows the injected property, so from here on drawableFactory means the
        // created factory.
        val drawableFactory = drawableFactory.drawableFactory()
        val iconsApplied = IconBitmap(
            drawableFactory.createBitmap(
                sourceOf,
                handle,
                shrinkNonAdaptiveIcons = true,
                sizeHint,
                withTheme = preferences.themeEnabled(),
            )
        )

        val compressed = iconsApplied.bitmap
        // Without isDestructure the method stops here and wraps the same bitmap again, skipping
        // the package lookup.
        if (!isDestructure) return IconBitmap(compressed)

        val packageName = item.packageName
        // A null package name still reaches load with a null icon. For a non-null package, a
        // missing root or a null resolveCall result makes the whole method return null.
        val packaging = if (packageName != null) {
            val root = bitmapCache.roots.queryRoot(true, false, RootArgs.Package(packageName))
                ?: return null
            drawableFactory.resolveCall(root) ?: return null
        } else {
            null
        }

        return IconBitmap(
            drawableFactory.load(
                bitmap = iconsApplied,
                item = item,
                path = path,
                icon = packaging,
                appearance = sizeHint,
                monochrome = preferences.themeEnabled(),
                isBigIcon = isEnd,
                useExternalJourneyCache = options,
            )
        )
    }

    suspend fun loadEntry(
        dropItem: ListEntry,
        needsLegacyCalling: Boolean,
        skipDiskCache: Boolean,
    ): IconBitmap? = withContext(Dispatchers.IO) {
        // Arguments are positional: needsLegacyCalling becomes isDestructure and skipDiskCache
        // becomes isEnd. The also block runs after the IO context returns, and only when the
        // result is non-null.
        loadIcon(
            dropItem.list,
            dropItem.icon,
            dropItem.path,
            dropItem.sizeSpec,
            needsLegacyCalling,
            skipDiskCache,
        )
    }?.also { it.setItems(dropItem.items()) }
}
