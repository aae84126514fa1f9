package app.core;

/** The app's logger, one of the shared services of AppDependencies that the registry hands out. */
public final class AppLogger {
}
