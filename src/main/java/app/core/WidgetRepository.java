package app.core;

/** The widget repository the registry hands out (SetupStep's Builder 28); the state holder is also filed as it. */
public final class WidgetRepository {
}
