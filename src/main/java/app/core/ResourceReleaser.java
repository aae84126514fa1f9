package app.core;

/**
 * Something that drops what it holds when its screen goes away.
 */
public interface ResourceReleaser {
    void release();

    static void release(ResourceReleaser releaser) {
        releaser.release();
    }
}
