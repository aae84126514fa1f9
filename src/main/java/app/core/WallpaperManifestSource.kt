package app.core

import android.content.Context
import dralalio.launcher.util.exception.ParseServerResponseException
import dralalio.launcher.util.exception.ServerConnectionException
import org.json.JSONException
import org.json.JSONObject

/**
 * Fetches the wallpaper manifest from the launcher's backend (BackendClient, at the BACKEND_URL
 * setting). With no address set, or no answer, the fetch fails with ServerUnreachableException.
 */
class WallpaperManifestSource(private val context: Context) {
    /** The manifest: the wallpapers of the collections, in the order the server lists them. */
    class Manifest(val wallpapers: List<WallpaperCollectionRequest.Info>)

    suspend fun fetchManifest(): Result<Manifest> = try {
        val client = BackendClient(LauncherPreferences(context).sharedPreferences)
        Result.success(client.execute(BackendClient.Request("/wallpapers/manifest", null, null), ::parse))
    } catch (e: ServerConnectionException) {
        Result.failure(e)
    } catch (e: JSONException) {
        Result.failure(ParseServerResponseException(e.message, e))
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
