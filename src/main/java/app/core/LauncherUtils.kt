package app.core

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.view.View
import dralalio.launcher.util.exception.ActivityLaunchFailedException

object LauncherUtils {
    /**
     * Starts intent from context, animated from view when there is one; when no app takes it,
     * throws ActivityLaunchFailedException.
     */
    @JvmStatic
    fun launch(intent: Intent, context: Context, view: View?) {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent, view?.let { ElevationMode.makeLaunchOptions(it, context) })
        } catch (e: ActivityNotFoundException) {
            throw ActivityLaunchFailedException(e)
        } catch (e: SecurityException) {
            throw ActivityLaunchFailedException(e)
        }
    }
}
