package app.core

import android.graphics.Path
import androidx.core.graphics.PathParser

/** The path that this SVG path data describes. */
fun String.parsePath(): Path = PathParser.createPathFromPathData(this)

/**
 * Smooth value noise in -1..1 at ([x], [y]): random values on the integer grid, fixed by [seed],
 * blended with a smoothstep ease between grid points.
 */
fun ease(x: Double, y: Double, seed: Long): Float {
    val x0 = Math.floor(x)
    val y0 = Math.floor(y)
    val tx = smooth(x - x0)
    val ty = smooth(y - y0)
    val ix = x0.toLong()
    val iy = y0.toLong()
    val top = lerp(gridValue(ix, iy, seed), gridValue(ix + 1, iy, seed), tx)
    val bottom = lerp(gridValue(ix, iy + 1, seed), gridValue(ix + 1, iy + 1, seed), tx)
    return lerp(top, bottom, ty).toFloat()
}

private fun smooth(t: Double): Double = t * t * (3.0 - 2.0 * t)

private fun lerp(a: Double, b: Double, t: Double): Double = a + (b - a) * t

/** A value in -1..1 hashed from the grid point and the seed. */
private fun gridValue(x: Long, y: Long, seed: Long): Double {
    var h = seed xor (x * -0x61c8864680b583ebL) xor (y * 0x5851f42d4c957f2dL)
    h = (h xor (h ushr 33)) * -0xae502812aa7333L
    h = h xor (h ushr 33)
    return (h ushr 11).toDouble() / (1L shl 53).toDouble() * 2.0 - 1.0
}
