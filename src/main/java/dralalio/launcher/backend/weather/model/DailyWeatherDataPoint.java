package dralalio.launcher.backend.weather.model;

/**
 * The weather of one day: the day (milliseconds at its start), and its sunrise and sunset
 * (seconds since the epoch).
 */
public final class DailyWeatherDataPoint {
    public static final Companion Companion = new Companion();

    public final long day;
    public final long sunrise;
    public final long sunset;

    public DailyWeatherDataPoint(long day, long sunrise, long sunset) {
        this.day = day;
        this.sunrise = sunrise;
        this.sunset = sunset;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
