package app.core

/** A data store's cache once the store is closed. */
class e7q1TJCX8n : oyICd2vggPQuinL60P78wtk9l1Se()
