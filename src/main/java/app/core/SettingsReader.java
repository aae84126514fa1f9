package app.core;

/** The settings reader the registry hands out (ComponentSlot 18). */
public final class SettingsReader {
}
