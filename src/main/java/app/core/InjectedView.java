package app.core;

/**
 * A view that has its own scope.
 */
public interface InjectedView {
}
