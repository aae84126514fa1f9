package app.core;

/** Where the bindings of a list's items are registered. */
public final class ItemRegistry {
}
