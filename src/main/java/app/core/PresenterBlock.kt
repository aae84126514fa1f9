package app.core

import kotlinx.coroutines.CoroutineScope

/** Kind 27: reads again what the theme editor's home screen preview shows. */
class PresenterBlock(
    private val presenter: ThemeEditorPresenter,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.reload()
    }
}
