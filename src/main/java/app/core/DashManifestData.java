package app.core;

import androidx.media3.exoplayer.dash.manifest.Period;
import androidx.media3.exoplayer.dash.manifest.UtcTimingElement;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * A loaded DASH manifest: whether it is live (dynamic), when it was published, its periods, the
 * locations it can be reloaded from and how to learn the server time.
 */
public final class DashManifestData {
    public final boolean dynamic;
    public final long publishTimeMs;
    public final List<Period> periods;
    public final ImmutableList<ManifestLocation> locations;
    public final UtcTimingElement utcTiming;

    public DashManifestData(boolean dynamic, long publishTimeMs, List<Period> periods,
            ImmutableList<ManifestLocation> locations, UtcTimingElement utcTiming) {
        this.dynamic = dynamic;
        this.publishTimeMs = publishTimeMs;
        this.periods = periods;
        this.locations = locations;
        this.utcTiming = utcTiming;
    }

    public Period getPeriod(int index) {
        return periods.get(index);
    }
}
