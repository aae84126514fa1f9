/*
 * Reads the styles from the StyleSource on IoDispatchers.dispatcher, then wraps them with the
 * other inputs into AtAGlanceStyles back on the calling coroutine.
 */
package app.core

import android.content.Context
import kotlinx.coroutines.withContext

class AtAGlanceStylesLoader {
    suspend fun loadStyles(
        context: Context,
        manager: StyleSource,
        uriCollector: StyleSet,
        remoteSections: PathParser
    ): AtAGlanceStyles {
        val styles = withContext(IoDispatchers.dispatcher) {
            manager.getStyles()
        }

        return AtAGlanceStyles(context, manager, uriCollector, remoteSections, styles)
    }
}
