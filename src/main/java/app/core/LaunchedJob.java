package app.core;

/** A launched block's job (see {@link DeferredHandle}), and whether it is still active. */
public interface LaunchedJob extends CancellableJob {
    boolean isActive();
}
