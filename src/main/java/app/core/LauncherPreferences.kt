/*
 * Opens, in private mode, the file named package name plus "_preferences", the default preferences
 * file's name.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences

/** The launcher's default preferences file. */
class LauncherPreferences(context: Context) {
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
}
