package app.core;

import android.location.Address;

/** The weather location being confirmed: its address (may be null) and the name it was found by. */
public final class WeatherLocationState {
    public final Address address;
    public final String locationName;

    public WeatherLocationState(Address address, String locationName) {
        this.address = address;
        this.locationName = locationName;
    }

    public String getLocationName() {
        return locationName;
    }
}
