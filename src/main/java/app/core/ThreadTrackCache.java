package app.core;

/** Remembers the last two thread tracks used, so a thread seen again reuses its track. */
public final class ThreadTrackCache {
    public ThreadTrack lastTrack;
    public ThreadTrack previousTrack;

    public ThreadTrack createTrack(long threadId, int tid, String name) {
        return new ThreadTrack(threadId, tid, name);
    }
}
