package app.core

import androidx.compose.ui.input.pointer.PointerInputScope

/** A Compose pointer-input scope as the app's gesture scope; size is its area's size when made. */
class GestureScope(@JvmField val pointerScope: PointerInputScope) :
    SizedAwaitScope((pointerScope.size.width.toLong() shl 32) or (pointerScope.size.height.toLong() and 0xffffffffL))
