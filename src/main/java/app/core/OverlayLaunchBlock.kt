package app.core

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.LinearLayout
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The event overlay's work while it is shown: each analytics event posted to
 * OverlayController.events becomes a row at the bottom of the container, its name in bold over
 * its parameters (sorted by OverlayController.overlayLogger), and goes again after
 * OVERLAY_TIMEOUT. An event equal to the one before it within TAP_DEBOUNCE is shown once.
 */
class OverlayLaunchBlock(private val container: LinearLayout) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var last: OverlayController.Event? = null
        var lastAt = 0L
        OverlayController.events.collect { event ->
            val now = System.currentTimeMillis()
            if (event == last && now - lastAt < OverlayController.TAP_DEBOUNCE.inWholeMilliseconds) {
                return@collect
            }
            last = event
            lastAt = now
            val row = rowFor(event)
            container.addView(row)
            scope.launch {
                delay(OverlayController.OVERLAY_TIMEOUT)
                container.removeView(row)
            }
        }
    }

    private fun rowFor(event: OverlayController.Event): TextView {
        val context = container.context
        val density = context.resources.displayMetrics.density
        val text = SpannableStringBuilder(event.name)
        text.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        for (key in event.params.keys.sortedWith(OverlayController.overlayLogger)) {
            text.append('\n').append(key).append(": ").append(event.params[key].toString())
        }
        return TextView(context).apply {
            setText(text)
            setTextColor(Color.WHITE)
            textSize = 12f
            val pad = (8 * density).toInt()
            setPadding(pad, pad / 2, pad, pad / 2)
            background = GradientDrawable().apply {
                setColor(0xCC000000.toInt())
                cornerRadius = 8 * density
            }
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
            ).apply { topMargin = (4 * density).toInt() }
        }
    }
}
