/*
 * Converts between SurveyQuestionType and its serialized text in both directions. Null passes
 * through either way, so an absent value stays absent.
 */
package app.core;

import dralalio.launcher.usage.survey.SurveyQuestionType;

/** Stores survey question types as their serialized names. */
public final class QuestionTypeConverter {
    public Object fromSerialized(String value) {
        return value == null ? null : SurveyQuestionType.fromSerialized(value);
    }

    public Object toSerialized(SurveyQuestionType type) {
        return type == null ? null : type.getSerialized();
    }
}
