package app.core

import kotlinx.coroutines.flow.StateFlow

/** The themes of the launcher: the active one, and making another one active. */
interface ThemeRepository {
    val activeTheme: StateFlow<Result<Theme>?>

    suspend fun activate(theme: Theme): Result<Unit>

    /** Makes the theme with this id active again; fails for an id it does not know. */
    suspend fun activate(themeId: String): Result<Unit>
}
