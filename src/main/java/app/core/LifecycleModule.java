package app.core;

/** A single of the registry that AppInitializer builds at start (StartupRegistry files it). */
public final class LifecycleModule {
}
