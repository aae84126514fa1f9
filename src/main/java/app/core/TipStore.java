package app.core;

/**
 * A binding of ServiceRegistry (ScreenSlot 10); nothing in the tree uses its members, so it holds
 * none.
 */
public final class TipStore implements DockLayout, HiddenAppsStore {
}
