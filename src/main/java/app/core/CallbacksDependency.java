package app.core;

/**
 * The dependency a component with configuration callbacks gets from its scope.
 */
public final class CallbacksDependency {
}
