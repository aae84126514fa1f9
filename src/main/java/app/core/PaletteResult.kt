package app.core

import android.graphics.Bitmap
import dralalio.launcher.theming.color_palette.ColorPalette

/** A palette with what it came from: a wallpaper bitmap, or a seed colour and its scheme. */
class PaletteResult(
    @JvmField val bitmap: Bitmap?,
    @JvmField val palette: ColorPalette,
    @JvmField val seed: Int = 0,
    @JvmField val scheme: ThemeColorScheme? = null,
) {
    constructor(seed: Int, palette: ColorPalette, scheme: ThemeColorScheme) : this(null, palette, seed, scheme)
}
