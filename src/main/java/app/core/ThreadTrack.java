package app.core;

/** The trace track of one thread. */
public final class ThreadTrack {
    public final long threadId;
    public final int tid;
    public final String name;

    public ThreadTrack(long threadId, int tid, String name) {
        this.threadId = threadId;
        this.tid = tid;
        this.name = name;
    }
}
