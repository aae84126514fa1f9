package app.core

/**
 * Which kinds of analytics the user has allowed.
 */
data class CollectionState(
    val reportsEnabled: Boolean,
    val marketingEnabled: Boolean,
)
