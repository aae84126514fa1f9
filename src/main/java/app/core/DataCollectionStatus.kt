package app.core

/**
 * Whether data may be collected where the user is; collection under DISALLOWED needs the user's
 * explicit consent.
 */
enum class DataCollectionStatus(val requiresConsent: Boolean) {
    ALLOWED(false),
    DISALLOWED(true),
    UNKNOWN(false),
}
