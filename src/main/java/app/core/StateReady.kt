package app.core

/** The player is ready to play. */
object StateReady
