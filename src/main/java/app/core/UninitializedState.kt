package app.core

/** A data store's cache before its first read. */
class UninitializedState : DataStoreState()
