package app.core;

/** A resource that must be released when no longer used. */
public interface ReleasableResource {
    void release();
}
