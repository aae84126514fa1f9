@file:JvmName("DrawCalls")

package app.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle

/** DrawScope.drawRect for Java callers, which hold the offset and size as packed longs. */
fun drawRect(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, style: DrawStyle) =
    scope.drawRect(brush, Offset(topLeft), Size(size), style = style)
