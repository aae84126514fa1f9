package app.core

/** The player has played to the end. */
object StateEnded : PlayerState
