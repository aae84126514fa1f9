package app.core

/** Gives every app the same palette. */
class StaticIconSource(@JvmField val palette: AccumulationRate) : IconSource {
    override fun load(key: Action): AccumulationRate = palette
}
