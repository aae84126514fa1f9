package app.core

/** An icon-pack entry asked for under a key (what the icon is drawn for). */
class Sticker(val entry: IconPackEntry, val key: Any? = null)
