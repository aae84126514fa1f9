package app.core;

/** The gesture handler the registry hands out (EventQueue 10); the sheet drag helper keeps it. */
public final class GestureHandler {
}
