package app.core

import kotlinx.coroutines.CoroutineScope

/** Kind 10: tells the callbacks of each change of the host's theme while the preview is shown. */
class ThemeObserveAction(
    private val holder: ThemePreviewViewHolder,
    private val host: PreviewHost,
    private val item: ThemePreviewItem,
    private val callbacks: PreviewCallbacks,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.themeChanges.collect { callbacks.onThemeChanged(item, it) }
    }
}
