package app.core;

/** Something holding a resource that release gives back. */
public interface Releasable {
    void release();
}
