package app.core;

/**
 * A component that has its own scope.
 */
public interface InjectedComponent {
}
