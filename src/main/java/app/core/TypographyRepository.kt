package app.core

import android.content.res.AssetManager
import android.graphics.Typeface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The fonts themes name. A font id is a font family the system knows (as "sans-serif"), shown
 * at its normal size; fontSource is where at a glance styles load their own fonts from.
 */
class TypographyRepository(@JvmField val fontSource: AssetManager) {
    private val cache = HashMap<String, Typography>()

    suspend fun load(typography: String): Result<Typography> = withContext(Dispatchers.IO) {
        runCatching {
            synchronized(cache) {
                cache.getOrPut(typography) { Typography(Typeface.create(typography, Typeface.NORMAL), 1f, 1f) }
            }
        }
    }
}
