package app.core

/** The state a data store's cache is in: not read yet, read data, a read failure, or closed. */
abstract class DataStoreState
