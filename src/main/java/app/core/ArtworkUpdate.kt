package app.core

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows a media tile's track in its holder: the artwork (loaded off the main thread when the card
 * has none yet), title and subtitle. With animation the new content slides in, from the left
 * after a skip back and from the right otherwise, over the card's SHORT_TIMEOUT.
 */
class ArtworkUpdate(
    private val holder: ActionState,
    private val title: String,
    private val subtitle: String,
    private val animation: Boolean,
    private val card: MediaPlayerCard,
    private val skippedBack: Boolean,
    private val artwork: Bitmap?,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bitmap = artwork ?: withContext(Dispatchers.IO) { card.loadArtwork() }?.bitmap
        card.artwork = bitmap
        val tile = holder as MediaTileViewHolder
        (tile.iconView.drawable as BitmapDrawableHolder).setBitmap(bitmap)
        tile.titleView.text = title
        tile.subtitleView.text = subtitle
        if (animation) {
            val shift = tile.container.width * (if (skippedBack) -0.1f else 0.1f)
            for (view in listOf(tile.iconView, tile.titleView, tile.subtitleView)) {
                view.alpha = 0f
                view.translationX = shift
                view.animate().alpha(1f).translationX(0f).setDuration(MediaPlayerCard.SHORT_TIMEOUT)
            }
        }
    }
}
