/*
 * Writes report refresh errors to the Android log under one fixed tag through a single shared
 * instance.
 */
package app.core

import android.util.Log

/** Logs report refresh errors. */
class ReportLogger private constructor(private val tag: String) {
    fun e(message: String, error: Throwable) {
        Log.e(tag, message, error)
    }

    companion object {
        /**
         * JvmField exposes instance as a static field, so Java code reads ReportLogger.instance
         * directly.
         */
        @JvmField
        val instance = ReportLogger("ReportFetchJob")
    }
}
