package app.core

/** A send that failed though the channel is open. */
class UF4l1qmZzK0c0
