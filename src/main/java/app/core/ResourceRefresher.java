package app.core;

/** Re-reads its resource names when a source it listens to changes; as a Runnable it does the same. */
public interface ResourceRefresher extends Runnable {
    void refreshResourceNames();

    @Override
    default void run() {
        refreshResourceNames();
    }
}
