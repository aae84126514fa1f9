package app.core

import android.view.View
import coil3.SingletonImageLoader
import coil3.asDrawable
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowHardware
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Kind 23: loads what a theme preview row shows: the at a glance preview and fonts, the sample
 * app icons, the artist's signature, and the theme's wallpaper behind them (with the loading
 * animation meanwhile and the Pro badge over it when the theme needs Pro). A failure shows the
 * row's error title.
 */
class PreviewLoadAction(
    private val holder: ThemePreviewViewHolder,
    private val item: ThemePreviewItem,
    private val adapter: ThemePreviewAdapter,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Steps: at a glance preview, fonts, sample app icons, artist signature.
        for (step in 0..3) scope.launch { guarded { IconFillContinuation(holder, item, step).run() } }
        guarded { loadWallpaper() }
    }

    private suspend fun loadWallpaper() {
        holder.loadingAnimation.show()
        val request = ImageRequest.Builder(holder.context)
            .data(item.wallpaper)
            .allowHardware(false)
            .build()
        val result = SingletonImageLoader.get(holder.context).execute(request)
        holder.loadingAnimation.hide()
        if (result is ErrorResult) {
            throw result.throwable
        }
        val drawable = (result as SuccessResult).image.asDrawable(holder.context.resources)
        holder.themeBackground.setImageDrawable(drawable)
        val needsPro = item.availability is BeyondFreeLimit || item.availability is ContainsProFeatures
        holder.proBadgeIcon.visibility = if (needsPro) View.VISIBLE else View.GONE
        holder.proBadgeBackground.visibility = if (needsPro) View.VISIBLE else View.GONE
        if (needsPro) {
            holder.bindProBadge(drawable)
        }
    }

    private suspend fun guarded(block: suspend () -> Unit) {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            holder.error = e
            holder.errorTitle.visibility = View.VISIBLE
        }
    }
}
