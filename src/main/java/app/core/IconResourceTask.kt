package app.core

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope

/** The icon of an icon-pack entry: its drawable resource tinted with its colour resource. */
class IconResourceTask(
    val loader: AnyconsIconLoader,
    val item: IconPackEntry,
    val context: Context,
    val iconResId: Int,
    val colorResId: Int,
    completion: Any?,
) : suspend (CoroutineScope) -> Drawable? {
    override suspend fun invoke(scope: CoroutineScope): Drawable? =
        ContextCompat.getDrawable(context, iconResId)?.mutate()?.apply { setTint(ContextCompat.getColor(context, colorResId)) }
}
