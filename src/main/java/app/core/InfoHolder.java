package app.core;

/** A survey question and the option chosen for it. */
public final class InfoHolder {
    public final SurveyOption survey;
    public final SurveyOption option;

    public InfoHolder(SurveyOption survey, SurveyOption option) {
        this.survey = survey;
        this.option = option;
    }
}
