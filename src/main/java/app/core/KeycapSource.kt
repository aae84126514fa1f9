package app.core

import android.graphics.Color
import java.util.Random

/**
 * The palettes of keycap icons, asked of [palette] for each icon. [owner] is the generator that
 * made it; the palette block reads the generator's shared Random when it is called.
 */
class KeycapSource(@JvmField val owner: IconGenerator, private val palette: () -> AccumulationRate) : IconSource {
    override fun load(key: Action): AccumulationRate = palette()
}

/** A key colour drawn from [random]: a light key, a dark glyph of its hue and a slightly darker rim. */
fun randomKeycapPalette(random: Random): AccumulationRate {
    val hue = random.nextDouble() * 360.0
    return AccumulationRate(
        primary = OklchColor(l = 0.9, c = 0.06, h = hue).toArgb(),
        secondary = OklchColor(l = 0.3, c = 0.06, h = hue).toArgb(),
        accent = OklchColor(l = 0.78, c = 0.07, h = hue).toArgb(),
    )
}

/** A saturated key colour drawn from [random], for keys whose glyph is drawn light on them. */
fun randomGradientKeycapPalette(random: Random): AccumulationRate {
    val hue = random.nextDouble() * 360.0
    return AccumulationRate(
        primary = OklchColor(l = 0.6, c = 0.15, h = hue).toArgb(),
        secondary = Color.WHITE,
        accent = OklchColor(l = 0.45, c = 0.13, h = hue).toArgb(),
    )
}
