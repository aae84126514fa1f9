package app.core

/**
 * The consent on record where no analytics backend is reached: what was last handed on.
 */
class LocalReportsSettings : ErrorAndInteractionReportsSettings {
    @Volatile
    override var areErrorAndInteractionReportsEnabled: Boolean = false
        private set

    override suspend fun applyConsent(reportsEnabled: Boolean, marketingEnabled: Boolean, dataCollectionAllowed: Boolean) {
        areErrorAndInteractionReportsEnabled = reportsEnabled
    }
}
