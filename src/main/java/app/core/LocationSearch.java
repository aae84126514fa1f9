package app.core;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.util.List;

/** Finds the place the user typed with the system's geocoder. */
public final class LocationSearch {
    public final Context context;

    public LocationSearch(Context context) {
        this.context = context;
    }

    /**
     * Suspending: the first place found for the query. Throws IOException when the geocoder can't
     * be reached and NoResultsException when it finds nothing.
     */
    @SuppressWarnings("deprecation")
    public Object search(String query, Object continuation) throws IOException, NoResultsException {
        if (!Geocoder.isPresent()) {
            throw new IOException("No geocoder service");
        }
        if (query == null || query.trim().isEmpty()) {
            throw new NoResultsException(query);
        }
        List<Address> found = new Geocoder(this.context).getFromLocationName(query, 1);
        if (found == null || found.isEmpty()) {
            throw new NoResultsException(query);
        }
        Address address = found.get(0);
        String name = address.getLocality() != null ? address.getLocality() : address.getFeatureName();
        return new WeatherLocation(name != null ? name : query, address.getLatitude(), address.getLongitude());
    }
}
