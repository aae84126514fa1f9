package app.core

/** How many icons a save wrote (saved) and how many it passed over (skipped). */
data class SaveResult(@JvmField val saved: Int, @JvmField val skipped: Int)
