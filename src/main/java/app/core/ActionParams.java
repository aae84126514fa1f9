package app.core;

/** What ServiceRegistry files ComponentFactory 3 under: the SettingsBundle it builds. */
public interface ActionParams {
}
