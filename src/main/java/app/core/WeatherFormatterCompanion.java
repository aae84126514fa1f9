package app.core;

/** The companion of {@link WeatherFormatter}. */
public final class WeatherFormatterCompanion {
}
