package app.core;

/** A controller of a host view; refresh brings the controller up to date with its host. */
public abstract class HostControllerBase {
    public Object host;

    public abstract void refresh();
}
