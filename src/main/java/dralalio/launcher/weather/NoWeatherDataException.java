package dralalio.launcher.weather;

/** Thrown when no weather data could be had for the location. */
public final class NoWeatherDataException extends Exception {
    public NoWeatherDataException(String message) {
        super(message);
    }
}
