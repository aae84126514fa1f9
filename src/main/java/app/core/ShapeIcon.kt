package app.core

import android.widget.ImageView
import dralalio.launcher.icon.IconShape

/**
 * The icon of a shape option: the drawable [iconRes], tinted with [color] unless it is 0, shown
 * in the view it is bound to; [wrapper] is the drawable it is drawn into, none for the plain one.
 */
class ShapeIcon(
    @JvmField val iconRes: Int,
    @JvmField val shape: IconShape,
    @JvmField val wrapper: Any? = null,
    @JvmField val color: Int = 0,
) : SuspendBlock {
    override fun invoke(receiver: Any?, argument: Any?): Any? {
        val view = receiver as ImageView
        view.setImageResource(iconRes)
        if (color != 0) view.setColorFilter(color) else view.clearColorFilter()
        return kotlin.Unit
    }
}
