package app.core

/** The answers of the survey prompt. */
enum class SurveyDialogButton {
    TAKE_SURVEY,
    NO_THANKS,
    NEUTRAL,
}
