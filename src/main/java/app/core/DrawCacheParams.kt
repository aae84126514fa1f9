package app.core

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.unit.LayoutDirection

/** The size and layout direction that a draw cache is built for. */
class DrawCacheParams(private val scope: CacheDrawScope) {
    /** The size, packed as the width's float bits in the high 32 bits and the height's in the low. */
    fun getSize(): Long =
        (scope.size.width.toRawBits().toLong() shl 32) or (scope.size.height.toRawBits().toLong() and 0xffffffffL)

    fun getLayoutDirection(): LayoutDir =
        if (scope.layoutDirection == LayoutDirection.Rtl) LayoutDir.RTL else LayoutDir.LTR
}
