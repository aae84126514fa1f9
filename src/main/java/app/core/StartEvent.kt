package app.core

/** The event that starts a step of a state machine. */
object StartEvent
