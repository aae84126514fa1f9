package app.core

/** Set by the survey link once the survey has been opened. */
class SurveyLaunchSignal {
    var opened: Boolean = false
}
