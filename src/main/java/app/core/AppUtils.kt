package app.core

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.Job

/** Launching blocks and opening links. */
object AppUtils {
    /** Launches the block (an app block or a suspend lambda) on the scope, as CoroutineLauncher does. */
    @JvmStatic
    fun launch(scope: Any?, context: Any? = null, start: Any? = null, block: Any?): Job {
        var flags = 0
        if (context == null) flags = flags or 1
        if (start == null) flags = flags or 2
        return CoroutineLauncher.launch(scope, context, start, block, flags)
    }

    /** Opens the address in the browser; nothing happens where no app can open it. */
    @JvmStatic
    fun openUrl(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }
}
