package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The requester the registry hands out as RequestBuilder: it keeps the jobs that supply paywall
 * listeners and the track maps that the features register.
 */
public final class DefaultRequestBuilder implements RequestBuilder, RequestRegistry, ManagerHandle {
    public final List<PreconditionsJob> jobs = new ArrayList<>();
    public final List<TrackMap> trackMaps = new ArrayList<>();

    @Override
    public final synchronized void register(PreconditionsJob job) {
        this.jobs.add(job);
    }

    public final synchronized void resolve(TrackMap tracks) {
        this.trackMaps.add(tracks);
    }

    @Override
    public void submit(TrackMap tracks) {
        resolve(tracks);
    }
}
