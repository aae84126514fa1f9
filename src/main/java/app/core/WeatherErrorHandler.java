package app.core;

import dralalio.launcher.weather.NoWeatherDataException;

/** Told when the weather could not be had: the message to show and the error. */
public interface WeatherErrorHandler {
    void onError(String message, NoWeatherDataException error);
}
