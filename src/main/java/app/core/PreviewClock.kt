package app.core

import android.util.TypedValue
import android.widget.TextView

/** The clock of a theme preview, drawn at its base size times textScale. */
class PreviewClock(@JvmField val textView: TextView, private val baseSize: Float) {
    @JvmField var textScale = 1f

    fun updateTextSize() {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, baseSize * textScale)
    }
}
