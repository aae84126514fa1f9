package app.core;

/** The launcher's bindings, one of the shared services of LauncherDependencies. */
public final class LauncherBindings {
}
