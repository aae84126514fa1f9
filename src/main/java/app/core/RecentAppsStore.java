package app.core;

/**
 * A binding of ServiceRegistry (EventQueue 26); nothing in the tree uses its members, so it holds
 * none.
 */
public final class RecentAppsStore {
}
