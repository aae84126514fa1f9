package app.core

import android.graphics.Color
import java.util.Random

// The palettes of the doodle style, on AnimatedIconLoader's companion: primary is the background
// fill, accent the foreground fill and secondary the stroke.

/** Outline doodles: a dark stroke of a hue drawn from [random], with no fills. */
fun AnimatedIconLoader.Companion.randomPalette(random: Random): AccumulationRate {
    val hue = random.nextDouble() * 360.0
    return AccumulationRate(
        primary = Color.TRANSPARENT,
        secondary = OklchColor(l = 0.35, c = 0.1, h = hue).toArgb(),
        accent = Color.TRANSPARENT,
    )
}

/** Colourful doodles in tones of the seed's hue. */
fun AnimatedIconLoader.Companion.derivePalette(seed: OklchColor): AccumulationRate = AccumulationRate(
    primary = OklchColor(l = 0.9, c = minOf(seed.c, 0.08), h = seed.h).toArgb(),
    secondary = OklchColor(l = 0.3, c = minOf(seed.c, 0.1), h = seed.h).toArgb(),
    accent = OklchColor(l = 0.75, c = minOf(seed.c, 0.14), h = (seed.h + 30.0) % 360.0).toArgb(),
)
