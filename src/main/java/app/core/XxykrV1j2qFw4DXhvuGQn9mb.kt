package app.core

/** A data store's cache before its first read. */
class XxykrV1j2qFw4DXhvuGQn9mb : oyICd2vggPQuinL60P78wtk9l1Se()
