package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

/**
 * A request for the current location: its priority, how long it may run, how old a cached
 * location may be, the granularity, whether it bypasses location settings, the throttle behaviour
 * (0, 1 or 2) and the work it is done for. Written to the location service as a parcel.
 */
public final class CurrentLocationParams implements Parcelable {
    public final int priority;
    public final long durationMillis;
    public final long maxUpdateAgeMillis;
    public final int granularity;
    public final boolean bypass;
    public final int throttleBehavior;
    public final WorkSource workSource;

    public CurrentLocationParams(int priority, long durationMillis, long maxUpdateAgeMillis, int granularity,
            boolean bypass, int throttleBehavior, WorkSource workSource) {
        this.priority = priority;
        this.durationMillis = durationMillis;
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
        this.granularity = granularity;
        this.bypass = bypass;
        this.throttleBehavior = throttleBehavior;
        this.workSource = workSource;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(priority);
        dest.writeLong(durationMillis);
        dest.writeLong(maxUpdateAgeMillis);
        dest.writeInt(granularity);
        dest.writeInt(bypass ? 1 : 0);
        dest.writeInt(throttleBehavior);
        dest.writeParcelable(workSource, flags);
    }
}
