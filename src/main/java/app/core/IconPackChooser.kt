package app.core

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import dralalio.launcher.R
import kotlinx.coroutines.launch

/** Opens the icon pack picker (the theme editor's icon-pack button) for as long as the view's screen lives. */
fun chooseIconPack(view: View) {
    val owner = view.findViewTreeLifecycleOwner() ?: return
    val scope = DimensionUtils.koin().rootScope
    val model = scope.get(ClassKeys.of(IconPackModel::class.java), null, null) as IconPackModel
    val tracker = scope.get(ClassKeys.of(ScreenTracker::class.java), null, null) as ScreenTracker
    val host = scope.get(ClassKeys.of(LoaderHost::class.java), null, null) as LoaderHost
    owner.lifecycleScope.launch { model.chooseIconPack(tracker, host) }
}

/**
 * Lists the icon packs (the generated styles, then the installed packs) in a selection sheet with
 * the applied one marked, and applies the one chosen. A generated style is applied as
 * AnyconsIconLoader resolves it (its customising, which Pro gates); closing the sheet changes
 * nothing.
 */
suspend fun IconPackModel.chooseIconPack(tracker: ScreenTracker, host: LoaderHost) {
    val stored = storedName()
    val packs = IconPackLoader(stored, host).load()
    val result = tracker.fetchState(Action { builder ->
        val sheet = builder as BottomSheetBuilder
        val context = sheet.context
        sheet.setTitle(context.getText(R.string.icon_pack), null)
        // What the generated styles are: their explanation sheet (SwitchAction 10) with its video.
        BottomSheetBuilder.`addExternalLinkTile$default`(sheet, "anycons_explanation", context.getText(R.string.anycons_explanation_dialog_title),
            null, null, Action {
                tracker.showDialog(Action { explanation -> SwitchAction(10, AnyconsInfo(PlaybackStateHolder())).invoke(SheetBuilder(explanation as BottomSheetBuilder)) })
            }, 4)
        for (pack in packs) {
            val label = if (pack is IconPackItem) pack.iconPack.getLabel(context) else pack.label
            BottomSheetBuilder.addTileFull(sheet, pack, label, null, null, null, null, false, false, null, null, 1020)
        }
        packs.firstOrNull { nameOf(it) == stored }?.let { sheet.updateSelection(it) }
        UnitMarker.INSTANCE
    })
    val picked = result.selections.firstOrNull() as? IconPack ?: return
    val name = if (picked is IconPackItem) {
        val resolved = anycons.resolveSticker(Sticker(picked.iconPack)) ?: return
        IconPackEntry.encode(resolved.entry)
    } else {
        picked.packageName ?: return
    }
    apply(name)
}

private fun nameOf(pack: IconPack): String? = if (pack is IconPackItem) IconPackEntry.encode(pack.iconPack) else pack.packageName
