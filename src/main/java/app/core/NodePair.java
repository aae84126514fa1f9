/*
 * Pairs a Node with an IconLoader in final fields, set once as given.
 */
package app.core;

public final class NodePair {
    public final Node first;
    public final IconLoader second;

    public NodePair(Node node, IconLoader iconLoader) {
        this.first = node;
        this.second = iconLoader;
    }
}
