package app.core;

import dralalio.launcher.R;
import dralalio.launcher.backend.weather.model.WeatherCondition;

import java.util.Locale;

/** Texts and icons of weather values. */
public final class WeatherFormatter {
    public static final WeatherFormatterCompanion Companion = new WeatherFormatterCompanion();

    /** The precipitation category of a condition that brings none. */
    public static final int CATEGORY_DRY = 1;

    private WeatherFormatter() {
    }

    /** Whole degrees, for example "21°". */
    public static String formatTemperature(float temperature) {
        return Math.round(temperature) + "°";
    }

    /** Millimetres with one decimal, for example "1.5 mm"; null when nothing falls. */
    public static String formatPrecipitation(float precipitation, boolean precipitating) {
        if (!precipitating || precipitation <= 0f) {
            return null;
        }
        return String.format(Locale.getDefault(), "%.1f mm", precipitation);
    }

    /**
     * WeatherCondition carries no values yet, so every condition reads as one of unknown
     * precipitation (category 0) with the plain weather icon.
     */
    public static int categoryOf(WeatherCondition condition) {
        return 0;
    }

    public static Integer iconFor(WeatherCondition condition) {
        return R.drawable.ic_ip_act_sun;
    }
}
