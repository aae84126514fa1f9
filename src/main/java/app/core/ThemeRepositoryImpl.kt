package app.core

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The themes of the launcher. currentTheme holds the outcome of loading the theme in use, null
 * until the theme code sets one with setCurrentTheme.
 */
class ThemeRepositoryImpl {
    private val current = MutableStateFlow<Result<Theme>?>(null)

    val currentTheme: EditorState<Result<Theme>?> = EditorState(current)

    fun setCurrentTheme(result: Result<Theme>?) {
        current.value = result
    }
}
