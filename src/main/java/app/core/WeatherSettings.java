package app.core;

/** The weather settings; the registry files its SettingsRepository (IdKey 24) as them too. */
public interface WeatherSettings {
}
