package app.core;

/** The unit temperatures are shown in. */
public enum TemperatureUnit {
    CELSIUS,
    FAHRENHEIT
}
