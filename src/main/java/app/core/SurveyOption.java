package app.core;

import dralalio.launcher.usage.survey.SurveyResponseType;

/** One answer offered by a survey question: its label, an optional description and its icon. */
public final class SurveyOption {
    public final SurveyResponseType type;
    public final CharSequence label;
    public final CharSequence description;
    public final int iconRes;

    public SurveyOption(SurveyResponseType type, CharSequence label, CharSequence description, int iconRes) {
        this.type = type;
        this.label = label;
        this.description = description;
        this.iconRes = iconRes;
    }

    /**
     * An option without a description; mask marks the arguments left out (4: description).
     */
    public SurveyOption(SurveyResponseType type, CharSequence label, int iconRes, int mask) {
        this(type, label, null, iconRes);
    }

    @Override
    public String toString() {
        return "SurveyOption(type=" + type + ", label=" + label + ", description=" + description + ", iconRes=" + iconRes + ")";
    }
}
