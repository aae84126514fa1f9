package app.core;

import dralalio.launcher.usage.survey.SurveyQuestionType;

/**
 * One question of a survey: its type and id, the title and message shown, and its answer options.
 */
public final class SurveyStep {
    public final SurveyQuestionType type;
    public final String id;
    public final CharSequence title;
    public final CharSequence message;
    public final Object options;
    public final Object extra;

    public SurveyStep(SurveyQuestionType type, String id, CharSequence title, CharSequence message,
                      Object options, Object extra) {
        this.type = type;
        this.id = id;
        this.title = title;
        this.message = message;
        this.options = options;
        this.extra = extra;
    }
}
