// Stand-in for the Sesame library's shortcut action (outside code, not on the class path).
package ninja.sesame.lib.bridge.v1;

public class ShortcutAction {
}
