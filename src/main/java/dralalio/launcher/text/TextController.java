package dralalio.launcher.text;

/**
 * A binding of ServiceRegistry (ServiceSlot 7); nothing in the tree uses its members, so it holds
 * none.
 */
public final class TextController {
}
