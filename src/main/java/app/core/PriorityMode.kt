package app.core

/** Where an animation step runs: on the main thread (PRIMARY) or in the background (SECONDARY). */
enum class PriorityMode {
    PRIMARY,
    SECONDARY;

    companion object {
        /** The ordinal of the mode numbered [priority]; throws for any other number. */
        @JvmStatic
        fun ordinalOf(priority: Int): Int = entries[priority].ordinal
    }
}
