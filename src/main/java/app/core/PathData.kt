package app.core

/** The parsed paths of one doodle icon resource, in drawing order. */
class PathData(@JvmField val paths: List<TypedPath>)
