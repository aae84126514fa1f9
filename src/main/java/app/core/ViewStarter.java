package app.core;

/** A host that can be started. */
public interface ViewStarter {
    void start();
}
