package app.core

/** Goes back from a draft theme that was not applied to the theme active before it. */
class ThemeDraftReverter(private val themeRepository: ThemeRepository) {
    suspend fun revert(previousThemeId: String) {
        themeRepository.activate(previousThemeId).onFailure { ErrorReporter.report(it) }
    }
}
