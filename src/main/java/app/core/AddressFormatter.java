package app.core;

import android.location.Address;

/** The label a place is shown with. */
public final class AddressFormatter {
    private AddressFormatter() {
    }

    /** The town, else the first address line; null when the address has neither. */
    public static String format(Address address) {
        String locality = address.getLocality();
        if (locality != null && !locality.isEmpty()) {
            return locality;
        }
        return address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null;
    }
}
