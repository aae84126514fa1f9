package app.core

import android.content.SharedPreferences
import dralalio.launcher.util.exception.HttpException
import dralalio.launcher.util.exception.ServerUnreachableException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** Sends JSON requests to the launcher's backend; its address is the BACKEND_URL setting (AccountManager). */
class BackendClient(private val preferences: SharedPreferences) {
    /** A request ready to send: its path, JSON body (null: a GET) and whose bearer token goes with it. */
    class Request(@JvmField val path: String, @JvmField val body: String?, @JvmField val bearer: BearerOwner?)

    fun <T> post(route: InviteCallback, body: T, serializer: SerializationStrategy<T>, bearer: BearerOwner?): Request =
        Request(route.path, Json.encodeToString(serializer, body), bearer)

    /**
     * Sends the request off the main thread and parses the answer. An error status throws
     * HttpException with the response text; no address or a failed connection throws
     * ServerUnreachableException.
     */
    suspend fun <R> execute(request: Request, parse: (String) -> R): R = withContext(Dispatchers.IO) {
        val base = preferences.getString(AccountManager.KEY_BACKEND_URL, null)
            ?: throw ServerUnreachableException("No backend address set", null)
        try {
            val connection = URL(base + request.path).openConnection() as HttpURLConnection
            try {
                request.bearer?.let { connection.setRequestProperty("Authorization", "Bearer " + it.token) }
                if (request.body != null) {
                    connection.requestMethod = "POST"
                    connection.doOutput = true
                    connection.setRequestProperty("Content-Type", "application/json")
                    connection.outputStream.use { it.write(request.body.toByteArray()) }
                }
                val status = connection.responseCode
                if (status >= 400) {
                    throw HttpException(status, connection.errorStream?.bufferedReader()?.use { it.readText() })
                }
                parse(connection.inputStream.bufferedReader().use { it.readText() })
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            throw ServerUnreachableException(e.message, e)
        }
    }

    /** Fetches the file at path (a GET), as execute does, and answers its bytes. */
    suspend fun download(path: String): ByteArray = withContext(Dispatchers.IO) {
        val base = preferences.getString(AccountManager.KEY_BACKEND_URL, null)
            ?: throw ServerUnreachableException("No backend address set", null)
        try {
            val connection = URL(base + path).openConnection() as HttpURLConnection
            try {
                val status = connection.responseCode
                if (status >= 400) {
                    throw HttpException(status, connection.errorStream?.bufferedReader()?.use { it.readText() })
                }
                connection.inputStream.use { it.readBytes() }
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            throw ServerUnreachableException(e.message, e)
        }
    }
}
