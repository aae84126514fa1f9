package app.core;

/** The app's router, one of the shared services of AppDependencies. */
public final class AppRouter {
}
