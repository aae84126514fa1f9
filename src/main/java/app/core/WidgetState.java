package app.core;

/** What a WidgetSlot shows its widget with. */
public final class WidgetState {
}
