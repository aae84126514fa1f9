package app.core;

/** The launcher's registry, one of the shared services of LauncherDependencies. */
public final class LauncherRegistry {
}
