package app.core

import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The remote config: a fetch reads the JSON object of values served at [url] (a setting; none
 * means no fetch) and activates them into [config]. A fetch that fails activates nothing.
 */
class BuildConfigProvider @JvmOverloads constructor(
    @JvmField val config: Executor2 = Executor2(),
    @JvmField val url: String? = null,
) {
    /** True when values were fetched and activated. */
    suspend fun fetchAndActivate(): Boolean {
        val address = url ?: return false
        return withContext(Dispatchers.IO) {
            try {
                val json = JSONObject(URL(address).readText())
                val values = LinkedHashMap<String, Any?>()
                for (key in json.keys()) {
                    values[key] = json.get(key)
                }
                config.update(values)
                true
            } catch (e: Exception) {
                false
            }
        }
    }
}
