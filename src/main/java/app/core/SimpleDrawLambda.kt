package app.core

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** Kind 13: draws only the content, with no border. */
class SimpleDrawLambda(@JvmField val kind: Int) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
    }
}
