package app.core;

/** The launcher's handles, one of the shared services of LauncherDependencies. */
public final class LauncherHandles {
}
