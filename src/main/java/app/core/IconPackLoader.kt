/*
 * Builds the list of icon pack choices shown to the user. It starts with a fixed set of built-in
 * style entries, drops those marked hidden or unavailable, and swaps in the stored selection for
 * the default of the same class. It then appends packs from installed apps, which it finds by
 * querying the package manager with one intent per action in a string-array resource. Each package
 * is loaded through `loaderHost.loader`, and the results are sorted by label.
 */
package app.core

import android.content.Intent
import android.content.pm.ResolveInfo
import dralalio.launcher.R
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Bright$ColorPalette`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Clicks$Colorway`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Doodle$Look`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Dots$ColorPalette`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Dots$Shape`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Marble$ColorPalette`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Material$Shade`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Material$Thickness`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Outline$FillType`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Outline$Thickness`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$OutlineChroma$ColorPalette`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$OutlineChroma$Thickness`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Sticker$ColorPalette`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Watercolor$ColorPalette`
import kotlinx.serialization.SerializationException

class IconPackLoader(
    private val iconPackPackage: String?,
    private val loaderHost: LoaderHost,
) : ItemFlags {
    /**
     * The factory is built on the first `drawableFactory()` call and reused after that.
     */
    private val iconFactory by lazy { ThemedIconFactory(loaderHost.context) }

    override fun drawableFactory(): ThemedIconFactory = iconFactory

    suspend fun load(): List<IconPack> {
        // Decode the currently selected Anycons style; an undecodable value counts as none
        val currentIconPack = iconPackPackage
            ?.takeIf { IconPackSource.isValidPackageName(it) }
            ?.let {
                // A name that fails `isValidPackageName`, or that cannot be decoded, leaves
                // `currentIconPack` null, so every built-in entry keeps its default settings and
                // loading still succeeds.
                try {
                    IconPackEntry.decode(it)
                } catch (e: SerializationException) {
                    null
                }
            }

        // Default Anycons styles
        val iconPackInstances = listOf<IconPackEntry>(
            MaterialChoice(`AnyconsConfig$Material$Shade`.VIVID, `AnyconsConfig$Material$Thickness`.BOLD),
            StickerChoice(`AnyconsConfig$Sticker$ColorPalette`.APP_COLORS),
            DotsChoice(`AnyconsConfig$Dots$Shape`.DOT, `AnyconsConfig$Dots$ColorPalette`.APP_COLORS),
            OutlineChoice(`AnyconsConfig$Outline$FillType`.NO_FILL, `AnyconsConfig$Outline$Thickness`.THIN),
            WatercolorChoice(`AnyconsConfig$Watercolor$ColorPalette`.APP_COLORS),
            MarbleChoice(`AnyconsConfig$Marble$ColorPalette`.WHITE),
            BrightChoice(`AnyconsConfig$Bright$ColorPalette`.APP_COLORS),
            NoneChoice(),
            ChromaChoice(`AnyconsConfig$OutlineChroma$Thickness`.BOLD, `AnyconsConfig$OutlineChroma$ColorPalette`.APP_COLORS),
            DoodleChoice(`AnyconsConfig$Doodle$Look`.APP_COLORS),
            ClicksChoice(`AnyconsConfig$Clicks$Colorway`.BACKLIT),
        )

        // Wrap the visible styles, using the current selection in place of the default of the same kind
        val iconPacks = iconPackInstances.filter { iconPack ->
                !iconPack.hiddenInBuild && !iconPack.unavailable
            }.map { iconPack ->
                IconPackItem(
                    iconPack = if (currentIconPack != null && currentIconPack.javaClass == iconPack.javaClass) {
                        // Entries match by runtime class only. For example, a stored `DotsChoice`
                        // with another shape takes the place of the default `DotsChoice` in the
                        // same position. The hidden and unavailable checks run on the default
                        // entry, not on the stored one.
                        currentIconPack
                    } else {
                        iconPack
                    },
                )
            }

        // Get installed icon pack launchers
        val iconPackIntents = loaderHost.context.resources
            .getStringArray(R.array.icon_pack_launchers)
            .map { action -> Intent(action) }

        val installedIconPacks = mutableListOf<ResolveInfo>()
        // One query runs per intent action, so an app that matches several actions, or has several
        // matching activities, appears more than once in `installedIconPacks`.
        for (intentIconPack in iconPackIntents) {
            val activities = AndroidCompat.queryActivities(
                loaderHost.packageManager,
                intentIconPack,
                4,
            )
            installedIconPacks += activities
        }

        // Load each installed icon pack, skipping those that could not be loaded
        val installedIconPacksMapped = buildSet {
            for (iconPack in installedIconPacks) {
                // A null result from `load` is skipped. Because the results go into a set, packs
                // that compare equal are kept only once.
                loaderHost.loader.load(iconPack.activityInfo.packageName)?.let { add(it) }
            }
        }

        // Built-in entries keep their declared order, and installed packs always follow them
        // sorted by label. The set's insertion order is discarded.
        return iconPacks + installedIconPacksMapped.sortedBy { iconPack -> iconPack.label }
    }
}
