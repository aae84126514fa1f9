package app.core;

/** A stretch of the forecast with one condition: its start and end, weather and icon. */
public final class WeatherInterval {
    public final long startMillis;
    public final long endMillis;
    public final boolean isPrecipitating;
    public final float temperature;
    public final float precipitation;
    public final int iconRes;

    public WeatherInterval(long startMillis, long endMillis, boolean isPrecipitating, float temperature,
            float precipitation, int iconRes) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.isPrecipitating = isPrecipitating;
        this.temperature = temperature;
        this.precipitation = precipitation;
        this.iconRes = iconRes;
    }
}
