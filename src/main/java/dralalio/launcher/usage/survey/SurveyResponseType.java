package dralalio.launcher.usage.survey;

/** The answers a survey option stands for, from very dissatisfied to very satisfied, or other. */
public enum SurveyResponseType {
    VERY_DISSATISFIED,
    DISSATISFIED,
    SLIGHTLY_DISSATISFIED,
    SLIGHTLY_SATISFIED,
    SATISFIED,
    VERY_SATISFIED,
    OTHER
}
