package app.core

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Asks for the permission to draw over other apps: opens the system screen for it and waits, up
 * to a minute, for the user to grant it. True once granted, false when the wait ends without it.
 */
class OverlayPermissionRequest(private val store: PrefsStoreImpl) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val context = store.context
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        repeat(120) {
            delay(500)
            if (Settings.canDrawOverlays(context)) {
                return true
            }
        }
        return false
    }
}
