// Stand-in for the Sesame library's shortcut record (outside code, not on the class path).
package ninja.sesame.lib.bridge.v1;

public class SesameShortcut {
    public String type;
    public String packageName;
    public String componentName;
    public String iconUri;
    public String plainLabel;
}
