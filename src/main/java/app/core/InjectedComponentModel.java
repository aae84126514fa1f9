package app.core;

/**
 * View model an injected component gets from its scope.
 */
public final class InjectedComponentModel {
}
