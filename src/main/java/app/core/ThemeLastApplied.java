package app.core;

/** A theme and the last time it was applied. */
public final class ThemeLastApplied {
    public final String themeId;
    public final long lastAppliedOn;

    public ThemeLastApplied(String themeId, long lastAppliedOn) {
        this.themeId = themeId;
        this.lastAppliedOn = lastAppliedOn;
    }
}
