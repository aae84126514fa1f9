package app.core;

/** Something to release once it is no longer needed. */
public interface Disposable {
    void dispose();
}
