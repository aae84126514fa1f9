package dralalio.launcher.usage.survey;

/** The questions the in-app usage survey asks. */
public enum SurveyQuestionType {
    PHONE_SATISFACTION,
    USAGE_BREAKER_OTHER_FEEDBACK
}
