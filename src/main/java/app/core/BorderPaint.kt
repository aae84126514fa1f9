/*
 * Converts the app's own brush and draw-style values to Compose types for drawing borders.
 */
@file:JvmName("BorderPaint")

package app.core

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

/** The brush's colour for Compose; without a brush, black. */
internal fun composeBrush(brush: SolidBrush?): Brush = SolidColor(Color((brush?.color ?: ColorUtils.MASK_COLOR).toULong()))

/**
 * A StrokeStyle becomes a Compose Stroke with its width and miter; cap and join numbers 1 and 2
 * map to the rounder options, any other number to Butt and Miter. Every other style fills.
 */
internal fun composeStyle(style: DrawStyle): androidx.compose.ui.graphics.drawscope.DrawStyle =
    if (style is StrokeStyle) {
        val cap = when (style.cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt }
        val join = when (style.join) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter }
        Stroke(style.width, style.miter, cap, join)
    } else {
        Fill
    }
