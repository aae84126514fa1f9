/*
 * Writes error messages to the Android log under one fixed tag.
 */
package app.core

import android.util.Log

/** The app's log. */
object L {
    private const val TAG = "Launcher"

    fun error(message: String) {
        Log.e(TAG, message)
    }
}
