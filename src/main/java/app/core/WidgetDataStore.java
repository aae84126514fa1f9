package app.core;

/** The widget data store the registry hands out (EventQueue 9). */
public final class WidgetDataStore {
}
