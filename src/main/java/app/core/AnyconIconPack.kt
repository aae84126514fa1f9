package app.core

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import dralalio.launcher.theming.ThemeSettings2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * An icon pack that draws its icons (Anycons) in one generated style [entry], through [loader],
 * seeded with the theme's primary colour: loadIcon draws the icon of an app at a size, themed or
 * not, needing no fallback. The result is a Drawable, or COROUTINE_SUSPENDED when it waits,
 * resuming continuation.
 */
class AnyconIconPack(@JvmField val entry: IconPackEntry, @JvmField val loader: AnyconsIconLoader) {
    private val theme get() = loader.resourceLoader as ThemeSettings2

    private val generator by lazy { IconGenerator(entry, theme.context, theme.getPalette().primary) }

    fun loadIcon(componentKey: ItemHolder2, fallback: IconLoadTask?, iconSize: Int, themed: Boolean, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { draw(componentKey, iconSize) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    /** The icon drawn for [key] (what it stands for) at [iconSize] pixels. */
    suspend fun draw(key: Any?, iconSize: Int): Drawable {
        val icon = loader.loadIconDrawable(generator, iconSize, Action { key }) as AnimationJob
        return BitmapDrawable(theme.context.resources, icon.bitmap)
    }
}
