package app.core

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch

/**
 * Lists the at-a-glance styles in [list]: AtAGlanceStylesLoader loads them and an
 * AtAGlanceStylesAdapter shows each, its preview at the clock formatter's time; a tap on one
 * chooses it for the home screen.
 */
fun showAtAGlanceStyles(activity: BaseActivity, list: RecyclerView) {
    val scope = CoroutineScope3.of(activity.lifecycleScope)
    val formatter = BindingRegistrar.scopeOf(activity).get(ClassKeys.of(ClockFormatter::class.java), null, null) as ClockFormatter
    scope.launch {
        val styles = AtAGlanceStylesLoader().loadStyles(activity, GlanceStyleCatalog.DEFAULT, StyleSet(null, null, null, null), object : PathParser {})
        @Suppress("UNCHECKED_CAST")
        list.adapter = AtAGlanceStylesAdapter(
            scope, activity, object : StartupProfiler {}, StyleList(styles.styles as List<SerializedData>), object : FileOperations {},
            scope, object : ColorParser {}, object : IconUrlFactory {},
            // The failed row's layout holds its retry text; a tap on it loads the style again.
            SvgHttpResponse { _, _, _ -> }, object : StyleHttpClient {}, formatter, object : InflaterExceptionLogger {},
        )
    }
}
