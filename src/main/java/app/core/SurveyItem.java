package app.core;

/** One question of the usage survey, by id. */
public final class SurveyItem {
    public final String id;

    public SurveyItem(String id) {
        this.id = id;
    }
}
