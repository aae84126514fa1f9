package app.core;

/** A place the weather is shown for: its name and coordinates. */
public final class WeatherLocation {
    public final String name;
    public final double latitude;
    public final double longitude;

    public WeatherLocation(String name, double latitude, double longitude) {
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
