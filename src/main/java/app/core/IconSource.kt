package app.core

/** Gives the palette an app's generated icon is drawn in. */
fun interface IconSource {
    fun load(key: Action): AccumulationRate

    fun resolveStyle(key: Action): AccumulationRate = load(key)
}
