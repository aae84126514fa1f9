package dralalio.launcher.text;

/**
 * A binding of ServiceRegistry (ReceiverSlot 2); nothing in the tree uses its members, so it holds
 * none.
 */
public final class TextSettings {
}
