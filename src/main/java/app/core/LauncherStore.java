package app.core;

/** The launcher's store, one of the shared services of LauncherDependencies. */
public final class LauncherStore {
}
