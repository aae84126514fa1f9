package app.core

// Kotlin forms of the Oklch colour helpers: named-argument construction, the short component
// names and conversion from ARGB, all handing on to OklchColor and EasingDefaults.

/** Takes Numbers so that positional calls with Doubles still pick the constructor. */
fun OklchColor(l: Number, c: Number, h: Number): OklchColor = OklchColor(l.toDouble(), c.toDouble(), h.toDouble())

val OklchColor.l: Double get() = lightness

val OklchColor.c: Double get() = chroma

val OklchColor.h: Double get() = hue

/** The alpha byte is ignored. */
fun argbToOklch(argb: Int): OklchColor = EasingDefaults.fromArgb(argb)

fun Int.toOklch(): OklchColor = EasingDefaults.fromArgb(this)
