package app.core;

/** Holds a releasable resource until it is released. */
public final class ReleasableHolder {
    public ReleasableResource resource;

    public ReleasableHolder(ReleasableResource resource) {
        this.resource = resource;
    }
}
