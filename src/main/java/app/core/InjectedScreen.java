package app.core;

/**
 * A screen that has its own scope.
 */
public interface InjectedScreen {
}
