package app.core

/** Data read into a data store's cache: [value] is the value. */
class DataState(@JvmField val value: Any?) : DataStoreState()
