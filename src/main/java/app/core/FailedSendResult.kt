package app.core

/** A send that failed though the channel is open. */
class FailedSendResult
