package app.core

/** What a generated icon is drawn for; its [key] seeds the icon's random choices. */
open class LabeledSeed(@JvmField val key: Any)
