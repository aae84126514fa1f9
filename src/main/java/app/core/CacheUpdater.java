package app.core;

/** Adds what it holds to a shared cache. */
public interface CacheUpdater {
    void updateCache();
}
