/*
 * Resolves, renders and binds entries for the Anycons icon pack: it adds variant tiles to a
 * bottom-sheet dialog, maps collections and generated icons off the main thread, and turns a
 * sticker's choice into a resolved entry. resolveSticker picks a resolver by the entry's concrete
 * choice type, then keeps the result only if sizeCache supports the sticker key. Every resolver
 * seeds a holder with the incoming entry and passes a GestureState flag into a block run through
 * the scope cast to ScreenTracker; it returns the holder's value only when that flag ends up set.
 * All resolvers except resolveKoi first load an entry list on Dispatchers.Default.
 */
package app.core

import android.content.Context
import android.graphics.drawable.Drawable
import dralalio.launcher.R
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig.AnyconsVariant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AnyconsIconLoader(
    val scope: ValueStateOps,
    val resourceLoader: ColorSource,
    val cache: ItemHolder,
    val packageManager: DataSource,
    val internetConnector: DialogManager,
    val entitlementChecker: EntitlementChecker,
    iconShader: ItemFlags,
    val iconSizeSettings: IconSizeSettings,
    val sizeCache: IconCache,
    val iconPackScanner: IconDatabase,
) {
    /**
     * The cast runs at construction, so passing any ItemFlags that is not a DefaultItemFlags
     * throws ClassCastException before the loader can be used.
     */
    val iconRenderer: BitmapIconLoader = (iconShader as DefaultItemFlags).iconLoader()

    fun bindVariantItem(dialog: DialogHolder, variant: AnyconsVariant, action: Action) {
        // The tile shows as selected when action.invoke(variant) matches the dialog's current
        // entry, which must be an IconPackEntry or the cast fails.
        BottomSheetBuilder.addTileFull(dialog.builder, variant, dialog.builder.context.getText(variant.nameRes), null,
            VariantSelectTask(this, action, variant, null, 0),
            VariantDialogCallback(dialog, action, variant, 0), null,
            ArrayConverters.matches(action.invoke(variant), dialog.entry.value as IconPackEntry), false, null, null, 0
        )
    }

    suspend fun mapToIcons(items: Collection<*>, entry: IconPackEntry) =
        withContext(Dispatchers.IO, IconMappingTask(this, entry, items, null))

    suspend fun loadIconDrawable(
        entry: IconGenerator,
        iconSize: Int,
        action: Action
    ): Any? {
        // The request carries the requested size together with the entry's own config, while the
        // maximum size from the size preferences is passed separately to generate.
        val iconConfig = IconRequest(null, NormalVector(iconSize, entry.config))
        val maxIconSize = (iconSizeSettings as IconSizePreferences).getMaxIconSize()
        // generate must return a Drawable here, or the cast throws.
        val icon: Drawable = entry.generate(iconSize, action, maxIconSize, iconConfig) as Drawable
        return BitmapIconLoader.wrapIcon(iconRenderer, icon, null, false, 10)
    }

    suspend fun resolveSticker(sticker: Sticker): Sticker? {
        // Choices without a dedicated resolver go through loadVariantGroup with a VariantAction
        // index per type: ButterflyChoice 0, StickerChoice 1, KoiChoice 2, GargoyleChoice 3,
        // GroupChoice 4 and ExtraChoice 5.
        val resolvedEntry = when (val originalEntry = sticker.entry) {
            is MaterialChoice -> resolveBundle(originalEntry)
            is StickerChoice -> loadVariantGroup(originalEntry, VariantAction(this, 1))
            is KoiChoice -> loadVariantGroup(originalEntry, VariantAction(this, 2))
            is ButterflyChoice -> loadVariantGroup(originalEntry, VariantAction(this, 0))
            is OutlineChoice -> resolveLemur(originalEntry)
            is GargoyleChoice -> loadVariantGroup(originalEntry, VariantAction(this, 3))
            is ChromaChoice -> resolveJellyfish(originalEntry)
            is DirectChoice -> resolveKoi(originalEntry)
            is GroupChoice -> loadVariantGroup(originalEntry, VariantAction(this, 4))
            is ExtraChoice -> loadVariantGroup(originalEntry, VariantAction(this, 5))
            else -> {
                // Any other type of entry is checked through loadVariantGroup only for users
                // without pro, and pro users keep the entry unchanged.
                if (!entitlementChecker.entitlements.isPro) {
                    loadVariantGroup(originalEntry, ActionDispatcher3(16))
                } else {
                    originalEntry
                }
            }
        } ?: return null
        
        // A null from any resolver has already returned null, so this support check only runs for
        // a resolved entry.
        val isComponentSupported = sizeCache.isSupported(sticker.key)
        
        return if (isComponentSupported) {
            Sticker(resolvedEntry)
        } else {
            null
        }
    }

    suspend fun loadVariantGroup(entry: IconPackEntry, action: Action): IconPackEntry? {
        val resultRef = TaggedDelegate(3, false)
        // Because the target starts as the incoming entry, the original entry comes back if the
        // block sets the flag without replacing it.
        resultRef.target = entry
        val filled = GestureState()
        val entries: Collection<*> = withContext(Dispatchers.Default, EntryListTask(this, null, 3))
        (scope as ScreenTracker).withDispatcher(null, VariantLookupBlock(this, resultRef, action, entries, filled, 0))
        // If the block never sets the flag, the result is null even though the target was seeded.
        return if (filled.value) resultRef.target as IconPackEntry else null
    }

    suspend fun resolveBundle(entry: MaterialChoice): MaterialChoice? {
        val holder = PackSettings()
        holder.value = entry
        val filled = GestureState()
        val firstFlag = ActionButton(true, 1)
        val secondFlag = ActionButton(true, 1)
        val entries: Collection<*> = withContext(Dispatchers.Default, EntryListTask(this, null, 3))
        (scope as ScreenTracker).withDispatcher(null,
            IconPackDialogAction(this, entries, holder, entry, firstFlag, secondFlag, filled, 1)
        )
        return if (filled.value) holder.value as MaterialChoice else null
    }

    suspend fun resolveJellyfish(entry: ChromaChoice): ChromaChoice? {
        val holder = PackSettings()
        holder.value = entry
        val filled = GestureState()
        val firstFlag = ActionButton(true, 1)
        val secondFlag = ActionButton(true, 1)
        val entries: Collection<*> = withContext(Dispatchers.Default, EntryListTask(this, null, 3))
        (scope as ScreenTracker).withDispatcher(null,
            IconPackDialogAction(this, entries, holder, entry, secondFlag, firstFlag, filled, 2)
        )
        return if (filled.value) holder.value as ChromaChoice else null
    }

    suspend fun resolveKoi(entry: DirectChoice): DirectChoice? {
        val holder = PackSettings()
        holder.value = entry
        val filled = GestureState()
        (scope as ScreenTracker).withDispatcher(null, DirectLookupBlock(this, holder, entry, filled, 0))
        return if (filled.value) holder.value as DirectChoice else null
    }

    suspend fun resolveLemur(entry: OutlineChoice): OutlineChoice? {
        val holder = PackSettings()
        holder.value = entry
        val filled = GestureState()
        val firstFlag = ActionButton(true, 1)
        val secondFlag = ActionButton(true, 1)
        val entries: Collection<*> = withContext(Dispatchers.Default, EntryListTask(this, null, 3))
        (scope as ScreenTracker).withDispatcher(null,
            IconPackDialogAction(this, entries, holder, entry, firstFlag, secondFlag, filled, 0)
        )
        return if (filled.value) holder.value as OutlineChoice else null
    }

    suspend fun resolveIconResources(context: Context, item: IconPackEntry): Any? {
        // Types without a dedicated icon, such as DirectChoice and GroupChoice, fall back to the
        // launcher's own icon.
        val iconResId = when(item) {
            is MaterialChoice -> R.drawable.ic_ip_act_anycons_chameleon
            is StickerChoice -> R.drawable.ic_ip_act_anycons_axolotl
            is KoiChoice -> R.drawable.ic_ip_act_anycons_koi
            is GargoyleChoice -> R.drawable.ic_ip_act_anycons_gargoyle
            is OutlineChoice -> R.drawable.ic_ip_act_anycons_lemur
            is ButterflyChoice -> R.drawable.ic_ip_act_butterfly
            is ChromaChoice -> R.drawable.ic_ip_act_jellyfish
            is OwlChoice -> R.drawable.ic_ip_act_anycons_owl
            else -> R.drawable.ic_ip_app_dralalio_launcher
        }

        // Only StickerChoice gets its own tint. Every other type shares the niagara_river colour.
        val colorResId = when(item) {
            is MaterialChoice -> R.color.niagara_river
            is StickerChoice -> R.color.nld_sticker_color
            else -> R.color.niagara_river
        }

        // Both resource ids are resolved here, on the main path, and only the loading done by
        // IconResourceTask moves to the IO dispatcher.
        return withContext(
            Dispatchers.IO,
            IconResourceTask(this, item, context, iconResId, colorResId, null)
        )
    }

    companion object
}
