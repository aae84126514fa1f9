/*
 * Builds one icon renderer from a chosen icon-pack style and a seed colour, then uses it to
 * produce icon drawables on demand. The constructor picks a themed context and converts the seed
 * to OKLCH once. It then maps each style variant to a renderer configured with a stroke width and
 * a colour source; the source is either a fixed palette derived from the seed or a lambda that
 * draws from the shared Random. generate() serializes calls with a Mutex, reseeding that Random
 * from the icon's key before each draw, so a given key yields the same random palette every time.
 */
package app.core

import android.content.Context
import android.graphics.Color
import android.view.ContextThemeWrapper
import androidx.core.content.res.getColorOrThrow
import dralalio.launcher.R
import dralalio.launcher.icon.IconShape
import dralalio.launcher.icon.icon_pack.anycons.AnyconsStrokeWidth
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Bright$ColorPalette`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Clicks$Colorway`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Doodle$Look`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Dots$ColorPalette`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Material$Shade`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Material$Thickness`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Outline$FillType`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Outline$Thickness`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$OutlineChroma$ColorPalette`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$OutlineChroma$Thickness`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Sticker$ColorPalette`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Watercolor$ColorPalette`
import java.util.Random
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Generates stylized icon drawables for app icons using the config and palette system.
 *
 * Each [IconPackEntry] variant maps to a specific [IconLoader2] rendering pipeline
 * with colors derived from the seed color.
 */
class IconGenerator @JvmOverloads constructor(
    val config: IconPackEntry,
    baseContext: Context,
    seedColor: Int,
    defaultShape: IconShape = IconShape.defaultShape(),
    themeOverride: ThemeOverride? = null,
) {

    /**
     * A DARK override wraps the base context in the dark-text colour style and LIGHT in the plain
     * home theme; a null override keeps baseContext. Every later attribute and colour lookup goes
     * through this context, so the override changes the resolved stroke, fill and theme colours.
     */
    private val context = when (themeOverride) {
        ThemeOverride.DARK -> ContextThemeWrapper(baseContext, R.style.BaseHomeTheme_Extras_Colors_DarkText)
        ThemeOverride.LIGHT -> ContextThemeWrapper(baseContext, R.style.BaseHomeTheme)
        else -> baseContext
    }

    /**
     * Assigned exactly once in init, after the when chooses a renderer, and never reassigned.
     */
    private val iconDrawable: IconLoader2
    init {
        // The seed is converted once, and every branch below reads its l, c and h.
        val seed = argbToOklch(seedColor)
        iconDrawable = when (config) {
            is OutlineChoice -> {
                // Only two thickness values exist, THIN and BOLD, so this when needs no else
                // branch.
                val width = when (config.thickness) {
                    `AnyconsConfig$Outline$Thickness`.THIN -> AnyconsStrokeWidth.W12
                    `AnyconsConfig$Outline$Thickness`.BOLD -> AnyconsStrokeWidth.W15
                }
                val drawer = OutlineIconDrawer()
                drawer.stroke = OutlineStroke(context, width)
                // Stroke colour and the dark-background flag both come from the possibly
                // overridden context.
                drawer.strokeColor = context.resolveColorAttr(R.attr.onWallpaperColor)
                val darkText = context.usesDarkText()
                drawer.onDarkBackground = !darkText
                val filled = when (config.fillType) {
                    `AnyconsConfig$Outline$FillType`.FILL -> true
                    `AnyconsConfig$Outline$FillType`.NO_FILL -> false
                }
                drawer.filled = filled
                // Fill tint: translucent, low-chroma version of the seed hue
                val fillChroma = if (0.05 > seed.c) seed.c else 0.05
                // The mask keeps only the RGB bits and the OR sets alpha. With dark text the fill
                // is dark (l 0.3) at alpha 0x0C, which is 12/255, about 5%. Otherwise it is light
                // (l 0.9) at alpha 0x33, which is 51/255, 20%.
                drawer.fillColor = if (darkText) {
                    (OklchColor(l = 0.3, c = fillChroma, h = seed.h).toArgb() and 0xFFFFFF) or 0x0C000000
                } else {
                    (OklchColor(l = 0.9, c = fillChroma, h = seed.h).toArgb() and 0xFFFFFF) or 0x33000000
                }
                // The extra fill theme is only built when filling is on; an unfilled drawer gets
                // null.
                drawer.fillContext = if (filled) ContextThemeWrapper(context, R.style.AnyconsMixedFill) else null
                drawer
            }

            is MaterialChoice -> {
                // In every Material shade a near-neutral seed keeps its own chroma instead of the
                // fixed value, so a greyish seed stays greyish in all three colours.
                val source = when (config.shade) {
                    `AnyconsConfig$Material$Shade`.LIGHT -> {
                        // LIGHT pairs a dark primary (l 0.4) with a near-white secondary (l 1.0,
                        // chroma 0 for non-neutral seeds) and a pale accent.
                        val c1 = if (seed.isNearNeutral) seed.c else 0.1
                        val c3 = if (seed.isNearNeutral) seed.c else 0.0
                        val c5 = if (seed.isNearNeutral) seed.c else 0.05
                        AccumulationRate(
                            primary = OklchColor(l = 0.4, c = c1, h = seed.h).toArgb(),
                            secondary = OklchColor(l = 1.0, c = c3, h = seed.h).toArgb(),
                            accent = OklchColor(l = 0.95, c = c5, h = seed.h).toArgb(),
                        )
                    }
                    // DARK and VIVID share one palette and differ only in stroke width below.
                    `AnyconsConfig$Material$Shade`.DARK, `AnyconsConfig$Material$Shade`.VIVID -> {
                        // Hues from 60 to 120 inclusive get a lighter, stronger accent tone. For
                        // example, hue 90 gives l 0.88 and c 0.1, while hue 200 gives l 0.83 and c
                        // 0.085.
                        val tone = when {
                            seed.h in HUE_MIN..HUE_MAX -> Tone(l = 0.88, c = 0.1)
                            else -> Tone(l = 0.83, c = 0.085)
                        }
                        val c1 = if (seed.isNearNeutral) seed.c else 0.15
                        val c5 = if (seed.isNearNeutral) seed.c else 0.05
                        AccumulationRate(
                            primary = OklchColor(l = 0.35, c = c1, h = seed.h).toArgb(),
                            secondary = OklchColor(l = 0.95, c = c5, h = seed.h).toArgb(),
                            accent = OklchColor(l = tone.l, c = if (seed.isNearNeutral) seed.c else tone.c, h = seed.h).toArgb(),
                        )
                    }
                    // PASTEL inverts the lightness pattern: a light primary (l 0.83) with dark
                    // secondary and accent (l 0.31).
                    `AnyconsConfig$Material$Shade`.PASTEL -> {
                        val c3 = if (seed.isNearNeutral) seed.c else 0.08
                        val c5 = if (seed.isNearNeutral) seed.c else 0.04
                        val c1 = if (seed.isNearNeutral) seed.c else 0.04
                        AccumulationRate(
                            primary = OklchColor(l = 0.83, c = c3, h = seed.h).toArgb(),
                            secondary = OklchColor(l = 0.31, c = c5, h = seed.h).toArgb(),
                            accent = OklchColor(l = 0.31, c = c1, h = seed.h).toArgb(),
                        )
                    }
                }
                // DARK strokes are one step heavier than the other shades: W16/W12 against
                // W15/W11.
                val stroke = when (config.shade) {
                    `AnyconsConfig$Material$Shade`.DARK -> when (config.thickness) {
                        `AnyconsConfig$Material$Thickness`.BOLD -> AnyconsStrokeWidth.W16
                        `AnyconsConfig$Material$Thickness`.THIN -> AnyconsStrokeWidth.W12
                    }
                    else -> when (config.thickness) {
                        `AnyconsConfig$Material$Thickness`.BOLD -> AnyconsStrokeWidth.W15
                        `AnyconsConfig$Material$Thickness`.THIN -> AnyconsStrokeWidth.W11
                    }
                }
                // The palette is wrapped in a static source, so every icon of this style shares
                // the same colours.
                MaterialIconDrawer(context, IconStyle(stroke, StaticIconSource(source)), defaultShape)
            }

            is BrightChoice -> {
                val src: IconSource = when (config.palette) {
                    // VIBRANT builds a palette per icon from the shared Random, which generate()
                    // reseeds from the icon key. IRIDESCENT derives one fixed palette from the
                    // seed. APP_COLORS applies the same derivation to whatever colour the source
                    // supplies.
                    `AnyconsConfig$Bright$ColorPalette`.VIBRANT -> IconSource { BrightIconDrawer.randomPalette(random) }
                    `AnyconsConfig$Bright$ColorPalette`.IRIDESCENT -> StaticIconSource(BrightIconDrawer.derivePalette(seed))
                    `AnyconsConfig$Bright$ColorPalette`.APP_COLORS -> AppColorsSource(context, seed) { BrightIconDrawer.derivePalette(it) }
                }
                // All Bright palettes use the W17 stroke.
                BrightIconDrawer(context, IconStyle(AnyconsStrokeWidth.W17, src), defaultShape)
            }

            is StickerChoice -> {
                // CLASSIC, CORAL and OPAL do not use the seed. CORAL and OPAL pair a gradient
                // texture with a fixed stroke colour.
                val fill: StickerFill = when (config.palette) {
                    `AnyconsConfig$Sticker$ColorPalette`.CLASSIC -> ClassicStickerFill(context)
                    `AnyconsConfig$Sticker$ColorPalette`.CORAL -> TextureStickerFill(
                        context,
                        R.drawable.anycons_tex_coral_gradient_lossless,
                        context.getColor(R.color.nld_sticker_coral_stroke_color),
                    )
                    `AnyconsConfig$Sticker$ColorPalette`.OPAL -> TextureStickerFill(
                        context,
                        R.drawable.anycons_tex_opal_gradient_lossless,
                        Color.BLACK,
                    )
                    // The derived primary and secondary cap chroma at 0.15 and 0.1 with a fixed
                    // accent of white. The first argument is an all-zero palette.
                    `AnyconsConfig$Sticker$ColorPalette`.APP_COLORS -> PaletteStickerFill(AccumulationRate(0, 0, 0), AppColorsSource(context, seed) {
                        AccumulationRate(
                            primary = OklchColor(l = 0.35, c = minOf(it.c, 0.15), h = it.h).toArgb(),
                            secondary = OklchColor(l = 0.85, c = minOf(it.c, 0.1), h = it.h).toArgb(),
                            accent = Color.WHITE,
                        )
                    })
                    // ADAPTIVE reuses the Material DARK hue-dependent tone, but as the secondary
                    // colour. Its accent is white-level lightness with chroma 0 unless the seed is
                    // near neutral.
                    `AnyconsConfig$Sticker$ColorPalette`.ADAPTIVE -> {
                        val tone = when {
                            seed.h in HUE_MIN..HUE_MAX -> Tone(l = 0.88, c = 0.1)
                            else -> Tone(l = 0.83, c = 0.085)
                        }
                        val c1 = if (seed.isNearNeutral) seed.c else 0.15
                        val c5 = if (seed.isNearNeutral) seed.c else 0.0
                        PaletteStickerFill(
                            AccumulationRate(
                                primary = OklchColor(l = 0.35, c = c1, h = seed.h).toArgb(),
                                secondary = OklchColor(l = tone.l, c = if (seed.isNearNeutral) seed.c else tone.c, h = seed.h).toArgb(),
                                accent = OklchColor(l = 1.0, c = c5, h = seed.h).toArgb(),
                            )
                        )
                    }
                }
                // The Sticker drawer takes only the fill, not a stroke width or the default shape.
                StickerIconDrawer(context, fill)
            }

            is CustomChoice -> CustomIconDrawer(context, config, seed, defaultShape)

            is WatercolorChoice -> {
                // Same pattern as Bright: a per-icon random palette, a fixed seed-derived palette,
                // or the derivation applied to the supplied colour.
                val src: IconSource = when (config.palette) {
                    `AnyconsConfig$Watercolor$ColorPalette`.VIBRANT -> IconSource { WatercolorIconDrawer.randomPalette(random) }
                    `AnyconsConfig$Watercolor$ColorPalette`.MUTED -> StaticIconSource(WatercolorIconDrawer.derivePalette(seed))
                    `AnyconsConfig$Watercolor$ColorPalette`.APP_COLORS -> AppColorsSource(context, seed) { WatercolorIconDrawer.derivePalette(it) }
                }
                WatercolorIconDrawer(context, IconStyle(AnyconsStrokeWidth.W17, src))
            }

            is FlatChoice -> {
                // The three colours come from theme attributes in the order listed, so index 0 is
                // the primary, 1 the secondary and 2 the accent.
                val src = context.obtainStyledAttributes(
                    intArrayOf(R.attr.accent1_0900, R.attr.neutral2_0000, R.attr.neutral2_0050)
                ).let {
                    // getColorOrThrow throws if an attribute does not resolve to a colour. The
                    // finally block still recycles the TypedArray in that case.
                    try {
                        AccumulationRate(
                            primary = it.getColorOrThrow(0),
                            secondary = it.getColorOrThrow(1),
                            accent = it.getColorOrThrow(2),
                        )
                    } finally {
                        it.recycle()
                    }
                }
                FlatIconDrawer(context, IconStyle(AnyconsStrokeWidth.W17, StaticIconSource(src)))
            }

            is NoneChoice -> null

            is SoftChoice -> {
                // Two light colours (l 0.9) with slightly different chroma plus a dark accent (l
                // 0.2). All three keep the seed chroma when it is near neutral.
                val a = AccumulationRate(
                    primary = OklchColor(l = 0.9, c = if (seed.isNearNeutral) seed.c else 0.06, h = seed.h).toArgb(),
                    secondary = OklchColor(l = 0.9, c = if (seed.isNearNeutral) seed.c else 0.08, h = seed.h).toArgb(),
                    accent = OklchColor(l = 0.2, c = if (seed.isNearNeutral) seed.c else 0.04, h = seed.h).toArgb(),
                )
                SoftIconDrawer(context, IconStyle(AnyconsStrokeWidth.W17, StaticIconSource(a)), defaultShape)
            }

            is ChromaChoice -> {
                val color: IconSource = when (config.palette) {
                    // Only the primary carries the supplied colour; secondary and accent are 0.
                    `AnyconsConfig$OutlineChroma$ColorPalette`.APP_COLORS -> AppColorsSource(context, seed) { AccumulationRate(it.toArgb(), 0, 0) }
                    `AnyconsConfig$OutlineChroma$ColorPalette`.VIBRANT -> {
                        val lightness = (seed.l * 0.7 + 0.3).coerceAtMost(1.0)
                        val reducedChroma = 0.7 * seed.c
                        // Chroma is cut to 70%. Seed c 0.1 gives 0.07, which is above the 0.028
                        // floor and below the 0.16 cap, so 0.07 is kept. Seed c 0.03 gives 0.021,
                        // below the floor, so the original 0.03 is used.
                        val minChroma = if (lightness < 0.15) 0.04 else 0.028
                        // Keep the seed chroma when the reduced one would be too faint
                        val chroma = if (reducedChroma < minChroma) seed.c else reducedChroma.coerceAtMost(0.16)
                        val argb = OklchColor(l = lightness.coerceAtLeast(0.87), c = chroma, h = seed.h).toArgb()
                        StaticIconSource(
                            AccumulationRate(
                                primary = argb,
                                secondary = 0,
                                accent = 0,
                            )
                        )
                    }
                    // BALANCED draws a palette per icon from the reseeded shared Random.
                    `AnyconsConfig$OutlineChroma$ColorPalette`.BALANCED -> IconSource { OutlineChromaIconDrawer.randomPalette(random) }
                }
                // Chroma strokes are W15 for BOLD and W13 for THIN.
                val stroke = when (config.thickness) {
                    `AnyconsConfig$OutlineChroma$Thickness`.BOLD -> AnyconsStrokeWidth.W15
                    `AnyconsConfig$OutlineChroma$Thickness`.THIN -> AnyconsStrokeWidth.W13
                }
                OutlineChromaIconDrawer(context, IconStyle(stroke, color))
            }

            is DotsChoice -> {
                // Dots ignores thickness and passes its own shape setting to the drawer.
                val derive: IconSource = when (config.palette) {
                    `AnyconsConfig$Dots$ColorPalette`.VIBRANT -> IconSource { DotsIconDrawer.randomPalette(random) }
                    // MONOCHROME uses the seed colour for all three slots, as does APP_COLORS with
                    // the supplied colour.
                    `AnyconsConfig$Dots$ColorPalette`.MONOCHROME -> {
                        val argb = seed.toArgb()
                        StaticIconSource(AccumulationRate(primary = argb, secondary = argb, accent = argb))
                    }
                    `AnyconsConfig$Dots$ColorPalette`.APP_COLORS -> AppColorsSource(context, seed) {
                        val argb = it.toArgb()
                        AccumulationRate(primary = argb, secondary = argb, accent = argb)
                    }
                }
                DotsIconDrawer(config.shape, derive)
            }

            is DoodleChoice -> when (config.look) {
                // OUTLINE draws a random palette per icon. COLORFUL derives one fixed palette from
                // the seed. APP_COLORS derives from the supplied colour.
                `AnyconsConfig$Doodle$Look`.OUTLINE -> AnimatedIconLoader(context, IconSource { AnimatedIconLoader.randomPalette(random) })
                `AnyconsConfig$Doodle$Look`.COLORFUL -> {
                    AnimatedIconLoader(context, StaticIconSource(AnimatedIconLoader.derivePalette(seed)))
                }
                `AnyconsConfig$Doodle$Look`.APP_COLORS -> AnimatedIconLoader(context, AppColorsSource(context, seed) { AnimatedIconLoader.derivePalette(it) })
            }

            is ClicksChoice -> {
                // Every Clicks colourway goes through createFill, so all share the
                // FILL_STROKE_WIDTH stroke.
                when (config.colorway) {
                    `AnyconsConfig$Clicks$Colorway`.SAFE -> {
                        // The keycap source receives this generator and a lambda reading the
                        // shared Random, so the palette varies per icon but repeats for the same
                        // key.
                        createFill(KeycapSource(this) { randomKeycapPalette(random) })
                    }
                    `AnyconsConfig$Clicks$Colorway`.CALM -> {
                        val src = AccumulationRate(
                            primary = context.getColor(R.color.clicks_clover_cream),
                            secondary = context.getColor(R.color.clicks_clover_dark),
                            accent = context.getColor(R.color.clicks_keycap_dark_stroke),
                        )
                        // CALM passes 2 for both bgIndex and strokeIndex instead of the defaults
                        // of 1.
                        createFill(StaticIconSource(src), bgIndex = 2, strokeIndex = 2)
                    }
                    `AnyconsConfig$Clicks$Colorway`.GREEN -> {
                        val src = AccumulationRate(
                            primary = Color.WHITE,
                            secondary = context.getColor(R.color.clicks_device_green),
                            accent = context.getColor(R.color.clicks_keycap_green_stroke),
                        )
                        val source = StaticIconSource(src)
                        val glyphColor = context.getColor(R.color.clicks_green_glyph)
                        // GREEN is the only colourway that overrides the glyph with a fixed
                        // resource colour.
                        createFill(source, glyphMode = GlyphMode.Override(glyphColor))
                    }
                    // ACCENTED_DARK and BACKLIT currently produce identical renderers.
                    `AnyconsConfig$Clicks$Colorway`.ACCENTED_DARK, `AnyconsConfig$Clicks$Colorway`.BACKLIT -> {
                        val src = AccumulationRate(
                            primary = context.getColor(R.color.clicks_clover_dark),
                            secondary = context.getColor(R.color.clicks_clover_cream),
                            accent = context.getColor(R.color.clicks_cream_gradient_bottom),
                        )
                        // Only bgIndex changes here, to 3; strokeIndex stays 1.
                        createFill(StaticIconSource(src), bgIndex = 3)
                    }
                    `AnyconsConfig$Clicks$Colorway`.GRADIENT -> {
                        // GRADIENT combines random gradient keycaps with the inverse glyph mode.
                        createFill(
                            KeycapSource(this) { randomGradientKeycapPalette(random) },
                            glyphMode = GlyphMode.Inverse,
                        )
                    }
                }
            }

            // Styles without a drawer here (Marble) draw nothing, like NoneChoice.
            else -> null
        } ?: MultiTypeDelegate(16)
    }

    /**
     * A single Random is shared by every random palette lambda above, so its state must only
     * change under the mutex.
     */
    private val random = Random()
    /**
     * Guards the reseed-then-draw sequence in generate().
     */
    private val mutex = Mutex()

    /**
     * Returns whatever the renderer builds. The !! turns a null drawable into a
     * NullPointerException.
     */
    suspend fun generate(
        radius: Int,
        background: Action,
        sizeFactor: Int,
        seed: LabeledSeed,
    ): Any {
        // The shared Random is reseeded per icon, so generations must not interleave
        return mutex.withLock {
            // The seed comes from the key's hashCode, so equal keys always reseed identically and
            // get the same random palette. Without the lock, a concurrent call could reseed
            // between this line and the draw.
            random.setSeed(seed.key.hashCode().toLong())
            iconDrawable.createDrawable(GLYPH, background, sizeFactor, random)!!
        }
    }

    /**
     * Defaults are bgIndex 1, strokeIndex 1 and the default glyph mode. Each Clicks branch
     * overrides only the arguments it needs.
     */
    private fun createFill(
        src: IconSource,
        bgIndex: Int = 1,
        strokeIndex: Int = 1,
        glyphMode: GlyphMode = GlyphMode.Default,
    ): IconFillDrawer {
        return IconFillDrawer(context, IconStyle(FILL_STROKE_WIDTH, src), bgIndex, strokeIndex, glyphMode)
    }

    /**
     * HUE_MIN and HUE_MAX bound the inclusive hue range that selects the stronger accent tone in
     * the Material and Sticker branches.
     */
    private companion object {
        val FILL_STROKE_WIDTH = AnyconsStrokeWidth.W15
        const val HUE_MIN = 60.0
        const val HUE_MAX = 120.0
    }
}
