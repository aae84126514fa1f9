package app.core

import android.graphics.Path

/** A path of a doodle icon and how it is drawn: 3 stroke, 2 foreground fill, 1 background fill. */
class TypedPath(@JvmField val path: Path, @JvmField val type: Int)
