package app.core

/** An Oklch lightness and chroma, given a hue later. */
data class Tone(@JvmField val l: Double, @JvmField val c: Double)
