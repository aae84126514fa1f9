package app.core;

import kotlinx.coroutines.Job;

/** Hands launched jobs back as LaunchHandles. */
public final class FutureAdapter {
    private FutureAdapter() {
    }

    public static LaunchHandle asLaunchHandle(Job job) {
        return new LaunchHandle(job);
    }
}
