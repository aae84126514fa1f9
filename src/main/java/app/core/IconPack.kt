package app.core

/** An entry of the icon pack list, shown under its label; packageName is set for an installed pack. */
open class IconPack(
    val packageName: String?,
    val label: String,
)
