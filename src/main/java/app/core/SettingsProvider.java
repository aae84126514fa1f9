package app.core;

/**
 * A source of settings that flag providers read from.
 */
public interface SettingsProvider {
}
