package app.core

import android.content.SharedPreferences
import android.view.ViewGroup
import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows the theme editor's home screen preview in container: workspace is the preview,
 * iconSizeSource gives its icon size (the default size scaled by the icon size setting), prefs
 * the launcher's preferences. Work runs in scope, the editor view's scope.
 */
class ThemeEditorPresenter(container: ViewGroup, @JvmField val scope: CoroutineScope) {
    @JvmField val prefs: SharedPreferences =
        Koin.getInstance().rootScope.get(ClassKeys.of(SharedPreferences::class.java), null, null) as SharedPreferences

    @JvmField val workspace = EditorWorkspace(container, prefs)

    @JvmField val iconSizeSource: Any = IconSizeProvider {
        val base = container.resources.getDimensionPixelSize(R.dimen.default_app_icon_size)
        base * prefs.getInt("dralalio.launcher.key.ICON_SIZE_PERCENTAGE", 100) / 100
    }

    private var themeColor = 0
    private var exposure = 0

    /** Reads the apps the preview lists again and shows them. */
    suspend fun reload() {
        val apps = withContext(Dispatchers.IO) { workspace.loadApps() }
        workspace.bindApps(apps)
        workspace.setIconSize((iconSizeSource as IconSizeProvider).iconSize())
    }

    /** Draws the preview again with the theme colour and exposure it was given last. */
    fun refresh() {
        scope.launch { reload() }
        workspace.render(themeColor, exposure)
    }

    fun render(themeColor: Int, exposure: Int) {
        this.themeColor = themeColor
        this.exposure = exposure
        workspace.render(themeColor, exposure)
    }
}
