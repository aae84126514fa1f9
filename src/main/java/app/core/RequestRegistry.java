package app.core;

/** Keeps the jobs that supply paywall listeners. */
public interface RequestRegistry {
    void register(PreconditionsJob job);
}
