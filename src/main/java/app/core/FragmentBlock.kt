package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

/**
 * Kind 1: keeps the editor's hint in step with its wallpaper: the drag and zoom hint while it can
 * be moved, a notice when it could not be read for want of permission, else nothing.
 */
class FragmentBlock(
    private val fragment: ThemeEditorFragment,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.getViewModel()
        combine(viewModel.previewState.filterNotNull(), viewModel.editMode) { preview, editMode ->
            val error = preview.exceptionOrNull()
            when {
                error is SecurityException -> ChipVisibility.WALLPAPER_UNAVAILABLE
                error == null && editMode == null -> ChipVisibility.DRAG_HINT
                else -> ChipVisibility.HIDDEN
            }
        }.collect { viewModel.setHint(it) }
    }
}
