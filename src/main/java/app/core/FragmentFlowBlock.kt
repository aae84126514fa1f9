package app.core

import android.view.ViewGroup

/**
 * Kind 1: draws the home screen preview of the theme editor, in previewContainer, with the theme
 * colour and the (wallpaper preview, exposure) pair; the presenter is made on the first call.
 */
class FragmentFlowBlock(
    private val fragment: ThemeEditorFragment,
    private val previewContainer: ViewGroup,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (Any?, Any?) -> Unit {
    override suspend fun invoke(themeColor: Any?, previewWithExposure: Any?) {
        val exposure = ((previewWithExposure as Pair<*, *>).second as Number).toInt()
        val presenter = fragment.presenter
            ?: ThemeEditorPresenter(previewContainer, fragment.getViewScope()).also {
                fragment.presenter = it
                it.reload()
            }
        presenter.render((themeColor as ThemeColor).value, exposure)
    }
}
