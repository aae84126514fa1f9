package dralalio.launcher.analytics;

/**
 * A binding of ServiceRegistry (EventQueue 19); nothing in the tree uses its members, so it holds
 * none.
 */
public final class EventSettings {
}
