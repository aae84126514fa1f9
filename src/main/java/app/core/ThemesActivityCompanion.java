package app.core;

/** The companion of ThemesActivity, by which the screen is opened. */
public final class ThemesActivityCompanion {
}
