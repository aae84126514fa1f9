package app.core;

/** The widget host the registry hands out (KeyedSlot 16). */
public final class WidgetHost {
}
