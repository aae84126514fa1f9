package app.core

/** Gives the palette an app's generated icon is drawn in. */
fun interface IconSource {
    fun load(key: Action): AccumulationRate

    fun resolveStyle(key: Action): AccumulationRate = load(key)

    /** The drawable of this source, or null for a source that is only a palette (takes the caller's continuation). */
    fun loadDrawable(continuation: Any?): Any? = null
}
