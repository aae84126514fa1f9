package app.core;

/** The layout store the registry hands out (KeyedSlot 23, EventQueue 21). */
public final class LayoutStore implements GridPrefs {
}
