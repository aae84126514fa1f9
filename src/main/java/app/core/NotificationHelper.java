package app.core;

/** The notification helper the registry hands out (EventQueue 11). */
public final class NotificationHelper {
}
