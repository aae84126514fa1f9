package app.core

import android.graphics.Typeface

/** A loaded at a glance style: its definition and the typeface it draws with (null for the theme's own). */
class GlanceStyle(@JvmField val definition: GlanceStyleDefinition, @JvmField val typeface: Typeface?) {
    val typeId: Int get() = definition.typeId

    /** The list view type that previews this style. */
    fun viewType(): Int = typeId
}
