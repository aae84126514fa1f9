package app.core;

/** A controller of a host view. */
public abstract class HostController extends HostControllerBase {
}
