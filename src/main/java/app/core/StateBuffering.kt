package app.core

/** The player is buffering. */
object StateBuffering : PlayerState
