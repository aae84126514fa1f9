package app.core;

/** One row of the ThemeLogRecord table: when a theme was applied. */
public final class ThemeLogRecord {
    public final long appliedOn;
    public final String themeId;
    public final int entityId;

    public ThemeLogRecord(long appliedOn, String themeId, int entityId) {
        this.appliedOn = appliedOn;
        this.themeId = themeId;
        this.entityId = entityId;
    }
}
