package dralalio.launcher.backend.weather.model;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The weather of one hour: its time, temperature (Celsius), precipitation and condition. */
public final class HourlyWeatherDataPoint {
    public static final Companion Companion = new Companion();

    public final long time;
    public final float temperature;
    /** The temperature in Fahrenheit, worked out when first read. */
    public final Lazy<Float> temperatureImperial;
    public final float precipitation;
    public final WeatherCondition condition;

    public HourlyWeatherDataPoint(long time, float temperature, float precipitation, WeatherCondition condition) {
        this.time = time;
        this.temperature = temperature;
        this.temperatureImperial = LazyKt.lazy(() -> temperature * 9.0F / 5.0F + 32.0F);
        this.precipitation = precipitation;
        this.condition = condition;
    }

    public WeatherCondition getCondition() {
        return this.condition;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
