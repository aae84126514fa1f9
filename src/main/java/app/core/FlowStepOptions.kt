package app.core

/** Options of a flow step: the two counts and the value it was built with. */
class FlowStepOptions(@JvmField val first: Int, @JvmField val second: Int, @JvmField val value: Any?)
