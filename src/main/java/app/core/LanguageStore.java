package app.core;

/**
 * A binding of ServiceRegistry (ServiceSlot 5); nothing in the tree uses its members, so it holds
 * none.
 */
public final class LanguageStore {
}
