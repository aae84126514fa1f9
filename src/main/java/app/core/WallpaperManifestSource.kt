package app.core

import android.content.Context
import dralalio.launcher.util.exception.HttpException
import dralalio.launcher.util.exception.ParseServerResponseException
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Fetches the wallpaper manifest from the launcher's backend, whose address is the BACKEND_URL
 * setting (AccountManager). With no address set, or no answer, the fetch fails with
 * ServerUnreachableException.
 */
class WallpaperManifestSource(private val context: Context) {
    /** The manifest: the wallpapers of the collections, in the order the server lists them. */
    class Manifest(val wallpapers: List<WallpaperCollectionRequest.Info>)

    suspend fun fetchManifest(): Result<Manifest> {
        val base = LauncherPreferences(context).sharedPreferences.getString(AccountManager.KEY_BACKEND_URL, null)
            ?: return Result.failure(ServerUnreachableException("No server address set", null))
        return withContext(Dispatchers.IO) {
            try {
                val connection = URL("$base/wallpapers/manifest").openConnection() as HttpURLConnection
                try {
                    val status = connection.responseCode
                    if (status >= 400) {
                        throw HttpException(status, connection.errorStream?.bufferedReader()?.use { it.readText() })
                    }
                    Result.success(parse(connection.inputStream.bufferedReader().use { it.readText() }))
                } finally {
                    connection.disconnect()
                }
            } catch (e: ServerConnectionException) {
                Result.failure(e)
            } catch (e: IOException) {
                Result.failure(ServerUnreachableException(e.message, e))
            } catch (e: JSONException) {
                Result.failure(ParseServerResponseException(e.message, e))
            }
        }
    }

    /** {"wallpapers": [{"id": ..., "collection": ...}, ...]} */
    private fun parse(text: String): Manifest {
        val array = JSONObject(text).getJSONArray("wallpapers")
        val wallpapers = ArrayList<WallpaperCollectionRequest.Info>(array.length())
        for (i in 0 until array.length()) {
            val entry = array.getJSONObject(i)
            wallpapers.add(WallpaperCollectionRequest.Info(entry.getString("id"), WallpaperCollectionRequest.Source(entry.getString("collection"))))
        }
        return Manifest(wallpapers)
    }
}
