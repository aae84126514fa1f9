package app.core;

import android.location.Address;

/** A place found by a lookup: where it is and the address it was found as. */
public final class GeocodeResult {
    public final LatLng latLng;
    public final Address address;

    public GeocodeResult(LatLng latLng, Address address) {
        this.latLng = latLng;
        this.address = address;
    }
}
