package app.core

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The themes of the launcher. currentTheme holds the outcome of loading the theme in use, null
 * until the theme code sets one with setCurrentTheme or a theme is activated; the themes seen
 * so are kept by id so that one can be made active again.
 */
class ThemeRepositoryImpl : ThemeRepository {
    private val current = MutableStateFlow<Result<Theme>?>(null)
    private val known = HashMap<String, Theme>()

    val currentTheme: EditorState<Result<Theme>?> = EditorState(current)

    override val activeTheme: StateFlow<Result<Theme>?> get() = current

    fun setCurrentTheme(result: Result<Theme>?) {
        result?.getOrNull()?.let { synchronized(known) { known[it.id] = it } }
        current.value = result
    }

    override suspend fun activate(theme: Theme): Result<Unit> {
        setCurrentTheme(Result.success(theme))
        return Result.success(Unit)
    }

    override suspend fun activate(themeId: String): Result<Unit> {
        val theme = synchronized(known) { known[themeId] }
            ?: return Result.failure(NoSuchElementException("Unknown theme $themeId"))
        return activate(theme)
    }
}
