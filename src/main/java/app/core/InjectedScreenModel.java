package app.core;

/**
 * View model an injected screen gets from its scope.
 */
public final class InjectedScreenModel {
}
