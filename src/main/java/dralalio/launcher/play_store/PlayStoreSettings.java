package dralalio.launcher.play_store;

/**
 * A binding of ServiceRegistry (ScreenSlot 0); nothing in the tree uses its members, so it holds
 * none.
 */
public final class PlayStoreSettings {
}
