package app.core

/** A send to a closed channel; [cause] is what closed it, if anything. */
class ClosedSendResult(@JvmField val cause: Throwable?)
