package app.core

/** What the purchase screen reads its settings from. */
class PurchaseScreenDependencies(
    val configStore: ConfigStore,
    val showRatings: Boolean,
)
