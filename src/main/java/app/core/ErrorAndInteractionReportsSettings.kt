package app.core

/**
 * The consent the analytics backend has on record.
 */
interface ErrorAndInteractionReportsSettings {
    val areErrorAndInteractionReportsEnabled: Boolean

    /** Hands the user's current consent on to the analytics backend. */
    suspend fun applyConsent(reportsEnabled: Boolean, marketingEnabled: Boolean, dataCollectionAllowed: Boolean)
}
