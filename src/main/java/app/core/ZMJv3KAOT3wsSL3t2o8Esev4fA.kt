package app.core

/** Options of a flow step: the two counts and the value it was built with. */
class ZMJv3KAOT3wsSL3t2o8Esev4fA(@JvmField val first: Int, @JvmField val second: Int, @JvmField val value: Any?)
