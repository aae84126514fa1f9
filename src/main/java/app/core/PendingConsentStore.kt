package app.core

/**
 * Consent the user gave that has not been applied yet; null when none is pending.
 */
class PendingConsentStore {
    var reportsConsent: Boolean? = null
    var marketingConsent: Boolean? = null
}
