package app.core;

import java.util.Locale;

/** The weather settings; the registry files its SettingsRepository (IdKey 24) as them too. */
public interface WeatherSettings {
    /** The unit temperatures are shown in: Fahrenheit where the locale's country uses it, else Celsius. */
    default TemperatureUnit getTemperatureUnit() {
        switch (Locale.getDefault().getCountry()) {
            case "US":
            case "LR":
            case "MM":
            case "BS":
            case "BZ":
            case "KY":
            case "PW":
                return TemperatureUnit.FAHRENHEIT;
            default:
                return TemperatureUnit.CELSIUS;
        }
    }
}
