package dralalio.launcher.usage.survey;

/** The questions the in-app usage survey asks. */
public enum SurveyQuestionType {
    PHONE_SATISFACTION,
    USAGE_BREAKER_OTHER_FEEDBACK;

    /** The name the type is stored under: its name in lower case. */
    public String getSerialized() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }

    public static SurveyQuestionType fromSerialized(String value) {
        return valueOf(value.toUpperCase(java.util.Locale.ROOT));
    }
}
