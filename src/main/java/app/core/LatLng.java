/*
 * Holds a latitude and longitude in degrees as floats.
 */
package app.core;

import android.location.Location;

/** A place on earth, in degrees. */
public final class LatLng {
    public final float latitude;
    public final float longitude;

    public LatLng(float latitude, float longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Narrows the Location's double degrees to float, losing some precision.
     */
    public LatLng(Location location) {
        this((float) location.getLatitude(), (float) location.getLongitude());
    }
}
