package app.core

/**
 * Facts about the device the app runs on.
 */
interface PlatformInfo {
    /** True when the platform has switched analytics off, whatever the user chose. */
    val isAnalyticsDisabled: Boolean
}
