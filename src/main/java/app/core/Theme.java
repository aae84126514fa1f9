package app.core;

/** A theme the launcher keeps; id is its theme_id in the Theme table. */
public final class Theme {
    public final String id;
    public final ThemeEntity entity;

    public Theme(ThemeEntity entity) {
        this.id = entity.themeId;
        this.entity = entity;
    }
}
