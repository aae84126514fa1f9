/*
 * Runs one preview step on the view holder for the item, picked by arity; any value other than 0,
 * 1 or 2 runs loadArtistSignature.
 */
package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class IconFillContinuation(
    private val _renderer: ThemePreviewViewHolder,
    private val input: ThemePreviewItem,
    // Selects which preview step this job runs
    private val arity: Int
) {
    suspend fun run() {
        when (arity) {
            0 -> _renderer.loadPreviewFrame(input)
            1 -> _renderer.applyTypography(input)
            2 -> {
                // The label stream is built on the IO dispatcher, then applyTheme runs back in the
                // caller's context.
                val h = withContext(Dispatchers.IO) {
                    input.receiver.buildLabelStream()
                }
                _renderer.themeAdapter.applyTheme(h, input.receiver.argb)
            }
            else -> _renderer.loadArtistSignature(input)
        }
    }
}
