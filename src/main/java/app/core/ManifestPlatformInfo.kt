package app.core

import android.content.Context
import android.content.pm.PackageManager

/**
 * The platform facts that the app's manifest states: analytics is off for good when its
 * firebase_analytics_collection_deactivated meta-data is set.
 */
class ManifestPlatformInfo(private val context: Context) : PlatformInfo {
    override val isAnalyticsDisabled: Boolean
        get() = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getBoolean("firebase_analytics_collection_deactivated", false) ?: false
}
