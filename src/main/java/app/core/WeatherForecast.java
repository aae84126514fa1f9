package app.core;

import dralalio.launcher.backend.weather.model.DailyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.HourlyWeatherDataPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * A weather forecast as of timestamp: the coming intervals, the hourly and daily points, and the
 * time up to which the daily points are shown.
 */
public final class WeatherForecast {
    public final long timestamp;
    public final List<WeatherInterval> intervals;
    public final ArrayList<HourlyWeatherDataPoint> hourly;
    public final List<DailyWeatherDataPoint> daily;
    public final long forecastEnd;

    public WeatherForecast(long timestamp, List<WeatherInterval> intervals, ArrayList<HourlyWeatherDataPoint> hourly,
            List<DailyWeatherDataPoint> daily, long forecastEnd) {
        this.timestamp = timestamp;
        this.intervals = intervals;
        this.hourly = hourly;
        this.daily = daily;
        this.forecastEnd = forecastEnd;
    }
}
