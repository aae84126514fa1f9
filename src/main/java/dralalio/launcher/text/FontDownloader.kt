/*
 * Downloads each requested font into the storage's font directory on the IO dispatcher and reports
 * every font to the listener as done or failed, so one bad font does not stop the rest. The
 * suspend downloadFonts runs the loop, and the overload that takes a continuation lets Java
 * callers start it. download fetches one font, skips a file that is already there, and writes
 * through a temporary file, so an interrupted copy is never left under the target name.
 */
package dralalio.launcher.text

import app.core.FontDownloadListener
import app.core.FontStorage
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches remote fonts from the font server at [baseUrl] (a setting) into the font directory of a
 * FontStorage, one file a family and weight, telling the listener of each.
 */
class FontDownloader(@JvmField val baseUrl: String) {

    suspend fun downloadFonts(storage: FontStorage, listener: FontDownloadListener, fonts: List<RemoteFont>) {
        withContext(Dispatchers.IO) {
            for (font in fonts) {
                try {
                    // The file is named from family and weight, so family "Serif" with weight 7
                    // becomes "Serif-7.ttf".
                    download(font, File(storage.directories.getDirectory(), "${font.family}-${font.weight}.ttf"))
                    listener.onFontDownloaded(font)
                } catch (e: Exception) {
                    // Catching here covers a non-200 answer, a network error and a failed rename
                    // alike, and the loop then moves on to the next font.
                    listener.onFontFailed(font, e)
                }
            }
        }
    }

    /** [downloadFonts] with the caller's continuation; COROUTINE_SUSPENDED while it runs. */
    fun downloadFonts(storage: FontStorage, listener: FontDownloadListener, fonts: List<RemoteFont>, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { downloadFonts(storage, listener, fonts) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private fun download(font: RemoteFont, target: File) {
        // A file already present counts as downloaded and is not fetched again.
        if (target.exists()) return
        val connection = URL("$baseUrl/fonts/${font.family}/${font.weight}.ttf").openConnection() as HttpURLConnection
        try {
            check(connection.responseCode == HttpURLConnection.HTTP_OK) { "Font server answered ${connection.responseCode}" }
            // The body is copied to "<target>.part" first, and only a finished copy is renamed to
            // the target.
            val partial = File(target.path + ".part")
            try {
                connection.inputStream.use { input -> partial.outputStream().use { input.copyTo(it) } }
                check(partial.renameTo(target)) { "Could not keep $target" }
            } finally {
                // After a successful rename the partial file no longer exists, so this only
                // removes the leftover of a failed copy.
                partial.delete()
            }
        } finally {
            connection.disconnect()
        }
    }
}
