package app.core;

/** The icon assistant's settings; read as {@link IconAssistantPreferences}. */
public interface IconAssistantSettings {
}
