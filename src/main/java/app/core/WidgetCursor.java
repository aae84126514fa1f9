package app.core;

/** The position in the widget list of a widget backup; only saved in a suspended backup's state so far. */
public final class WidgetCursor {
}
