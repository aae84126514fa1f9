package app.core;

/** The settings repository the registry hands out (IdKey 24), also filed as WeatherSettings. */
public final class SettingsRepository implements WeatherSettings {
}
