package app.core

/** How a survey prompt ended. */
enum class SurveyOutcome {
    NOT_AVAILABLE,
    SURVEY_OPENED,
    SKIPPED,
    ABORTED,
}
