package app.core

import android.view.View
import com.google.android.material.floatingtoolbar.FloatingToolbarLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** Kind 13: keeps the editor's toolbar hidden until the first wallpaper preview is there, then fades it in. */
class ToolbarBlock(
    private val previewFlow: Flow<*>,
    private val toolbar: FloatingToolbarLayout,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        toolbar.visibility = View.INVISIBLE
        previewFlow.first()
        toolbar.alpha = 0f
        toolbar.visibility = View.VISIBLE
        toolbar.animate().alpha(1f).setInterpolator(Easing.enter).setDuration(300L)
    }
}
