package app.core;

/**
 * View model an injected view gets from its scope.
 */
public final class InjectedViewModel {
}
