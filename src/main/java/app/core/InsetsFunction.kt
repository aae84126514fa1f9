/*
 * Each callback casts its untyped arguments to the types its case needs and returns Unit. Cases 0,
 * 3 and 4 replace one side of a view's padding and keep the other three sides. Case 1 checks a
 * color field, case 2 does nothing, and any other kind sets a view's top margin.
 */
package app.core

import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.textfield.TextInputLayout

// Several small callbacks share this class; kind selects which one runs.
class InsetsFunction(val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (kind) {
            0 -> {
                val view = p1 as View
                val insets = p2 as WindowInsetsCompat
                // Only the top of the selected inset set replaces the top padding, so repeated
                // calls overwrite it rather than add to it.
                val designRect = insets.getInsets(519).top

                view.setPadding(
                    view.paddingLeft,
                    designRect,
                    view.paddingRight,
                    view.paddingBottom
                )
                Unit
            }

            1 -> {
                val text = p2 as CharSequence
                val layout = p3 as TextInputLayout
                var error: String? = null
                // Blank input counts as valid and clears the error; otherwise Color.parseColor
                // throws for a string it cannot parse, so "#12" sets the message while "#FF0000"
                // clears it.
                try {
                    val input = text.toString()
                    var color: String? = input
                    if (input.isBlank()) {
                        color = null
                    }
                    if (color != null) {
                        Color.parseColor(color)
                    }
                } catch (e: IllegalArgumentException) {
                    error = "Invalid color format"
                }
                layout.error = error
                Unit
            }

            2 -> Unit

            3 -> {
                val view = p1 as View
                val section = p2 as Insets

                view.setPadding(
                    view.paddingLeft,
                    section.top,
                    view.paddingRight,
                    view.paddingBottom
                )
                Unit
            }

            4 -> {
                val view = p1 as View
                val section = p2 as Insets
                val padding = p3 as Rect

                // Bottom padding is the base padding plus the inset, so a base of 16 and an inset
                // of 48 give 64, and repeated calls do not accumulate.
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    padding.bottom + section.bottom
                )
                Unit
            }

            else -> {
                val view = p1 as View
                val insets = p2 as WindowInsetsCompat
                val topMargin = insets.getInsets(647).top
                // This cast fails when the parent uses plain LayoutParams, and reassigning
                // layoutParams makes the view request a new layout.
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = topMargin
                view.layoutParams = params
                Unit
            }
        }
    }
}
