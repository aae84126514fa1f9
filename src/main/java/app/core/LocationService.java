package app.core;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/** Answers place lookups with the system's geocoder. */
public final class LocationService implements LocationSource {
    public final Context context;

    public LocationService(Context context) {
        this.context = context;
    }

    /** The address at latLng, or null when the geocoder knows none; blocks while it asks. */
    public GeocodeResult lookupLocation(LatLng latLng) throws IOException {
        List<Address> found = new Geocoder(context, Locale.getDefault()).getFromLocation(latLng.latitude, latLng.longitude, 1);
        return found == null || found.isEmpty() ? null : new GeocodeResult(latLng, found.get(0));
    }
}
