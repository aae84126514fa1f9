package app.core

/** A data store's cache after a read failed with [error]. */
class ReadFailedState(@JvmField val error: Throwable) : DataStoreState()
