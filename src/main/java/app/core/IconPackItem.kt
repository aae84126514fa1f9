package app.core

/** A generated style in the icon pack list, with the options it is shown with. */
class IconPackItem(
    val iconPack: IconPackEntry,
) : IconPack(null, iconPack.style.serialized)
