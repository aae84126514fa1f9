package dralalio.launcher.backend.weather.model;

/** The current weather as the backend reports it. */
public final class CurrentWeatherDataPoint {
    public static final Companion Companion = new Companion();

    /** The companion that the serializer registry names. */
    public static final class Companion {
        private Companion() {
        }
    }
}
