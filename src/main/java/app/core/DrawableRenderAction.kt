package app.core

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import kotlinx.coroutines.CoroutineScope

/** Kind 0: draws the drawable into a new bitmap at its own size. */
class DrawableRenderAction(
    private val drawable: Drawable,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Bitmap {
    override suspend fun invoke(scope: CoroutineScope): Bitmap =
        drawable.toBitmap(config = Bitmap.Config.ARGB_8888)
}
