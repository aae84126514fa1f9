package app.core;

/** The widget label resolver the registry hands out (KeyedSlot 21). */
public final class WidgetLabelResolver {
}
