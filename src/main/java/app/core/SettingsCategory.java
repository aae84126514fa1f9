package app.core;

/**
 * The group a settings screen is listed under.
 */
public enum SettingsCategory {
    HELP_AND_FEEDBACK
}
