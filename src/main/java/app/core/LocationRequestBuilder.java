package app.core;

import android.os.WorkSource;

import com.google.android.gms.location.LocationRequest;

/**
 * Collects a location request's settings; build hands them to Play services' LocationRequest
 * builder. bypass, the throttle behaviour and the work source are kept for the service call and
 * not part of the built request.
 */
public final class LocationRequestBuilder {
    public final int priority;
    public final long intervalMillis;
    public long minUpdateIntervalMillis = LocationRequest.Builder.IMPLICIT_MIN_UPDATE_INTERVAL;
    public long durationMillis = Long.MAX_VALUE;
    public long maxUpdateAgeMillis = LocationRequest.Builder.IMPLICIT_MAX_UPDATE_AGE;
    public int granularity;
    public boolean bypass;
    public int throttleBehavior;
    public boolean throttleExplicit;
    public WorkSource workSource;

    public LocationRequestBuilder(int priority, long intervalMillis) {
        this.priority = priority;
        this.intervalMillis = intervalMillis;
    }

    public void setMaxUpdateAge(long millis) {
        this.maxUpdateAgeMillis = millis;
    }

    public void setGranularity(int granularity) {
        this.granularity = granularity;
    }

    public LocationRequest build() {
        return new LocationRequest.Builder(priority, intervalMillis)
                .setMinUpdateIntervalMillis(minUpdateIntervalMillis)
                .setDurationMillis(durationMillis)
                .setMaxUpdateAgeMillis(maxUpdateAgeMillis)
                .setGranularity(granularity)
                .build();
    }
}
