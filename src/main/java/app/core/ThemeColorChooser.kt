package app.core

import dralalio.launcher.R
import kotlinx.coroutines.launch

/**
 * The theme editor's colour button: lists the colours the wallpaper offers, the editor's one
 * marked, and makes the chosen one the editor's theme colour, which Apply stores. Closing the sheet
 * changes nothing.
 */
fun chooseThemeColor(fragment: ThemeEditorFragment) {
    val tracker = DimensionUtils.koin().rootScope.get(ClassKeys.of(ScreenTracker::class.java), null, null) as ScreenTracker
    val model = fragment.getViewModel()
    fragment.getViewScope().launch {
        val result = tracker.fetchState(Action { builder ->
            val sheet = builder as BottomSheetBuilder
            sheet.setTitle(sheet.context.getText(R.string.theme_color_title), null)
            for (color in model.wallpaperColors()) {
                BottomSheetBuilder.addTileFull(sheet, color, String.format("#%06X", color.value and 0xFFFFFF), null, null, null, null,
                    color == model.themeState.state.value, false, null, null, 1020)
            }
            UnitMarker.INSTANCE
        })
        model.setThemeColor(result.selections.firstOrNull() as? ThemeColor ?: return@launch)
    }
}
