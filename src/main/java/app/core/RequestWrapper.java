/*
 * Carries a location request with its client list, four flags and an expiry time, and writes them
 * into a Parcel so they can cross a process boundary. The order that writeToParcel uses is the
 * only layout, so a reader must take the values back in that same order.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

/** A location request as the service takes it, with its clients, flags and expiry time. */
public final class RequestWrapper implements Parcelable {
    public final LocationRequest request;
    public final List clients;
    public final boolean hideFromAppOps;
    public final boolean forceCoarseLocation;
    public final boolean exemptFromBackgroundThrottle;
    public final boolean waitForAccurateLocation;
    public final long expireAtMillis;

    public RequestWrapper(LocationRequest request, List clients, boolean hideFromAppOps, boolean forceCoarseLocation,
            boolean exemptFromBackgroundThrottle, boolean waitForAccurateLocation, long expireAtMillis) {
        this.request = request;
        this.clients = clients;
        this.hideFromAppOps = hideFromAppOps;
        this.forceCoarseLocation = forceCoarseLocation;
        this.exemptFromBackgroundThrottle = exemptFromBackgroundThrottle;
        this.waitForAccurateLocation = waitForAccurateLocation;
        this.expireAtMillis = expireAtMillis;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The layout is the request, then the clients, then the four flags as ints (1 for true, 0
        // for false), then the expiry long. Moving or adding a write shifts every value after it.
        dest.writeParcelable(request, flags);
        dest.writeList(clients);
        dest.writeInt(hideFromAppOps ? 1 : 0);
        dest.writeInt(forceCoarseLocation ? 1 : 0);
        dest.writeInt(exemptFromBackgroundThrottle ? 1 : 0);
        dest.writeInt(waitForAccurateLocation ? 1 : 0);
        dest.writeLong(expireAtMillis);
    }
}
