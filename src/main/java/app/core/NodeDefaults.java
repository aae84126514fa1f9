/*
 * Holds the one shared default NodeSetting. The class has no instances.
 */
package app.core;

public final class NodeDefaults {
    public static final NodeSetting DEFAULT = new NodeSetting();

    private NodeDefaults() {
    }
}
