package app.core

/** What led to a survey being offered, named for analytics. */
class SurveyTrigger(val name: String)
