package app.core

/** A data store's cache once the store is closed. */
class FinalState : DataStoreState()
