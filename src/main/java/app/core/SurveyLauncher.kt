package app.core

/** Opens surveys; [loadTitle] gives the survey's title, or null when there is none. */
interface SurveyLauncher {
    suspend fun loadTitle(): String?
}
