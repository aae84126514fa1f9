package app.core

import android.content.Intent
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 0: opens the app that plays a media tile's session, when neither its notification nor its
 * session activity could be opened.
 */
class PlayCoroutine(
    private val card: MediaPlayerCard,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = card.context
        val intent = context.packageManager.getLaunchIntentForPackage(card.mediaController.packageName) ?: return
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
