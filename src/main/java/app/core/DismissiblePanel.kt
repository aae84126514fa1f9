package app.core

/** A panel on screen that can take itself away, suspending until it is gone. */
interface DismissiblePanel {
    suspend fun runAnimation()
}
